// Stand-in for protobuf's UnsafeUtil byte helpers (under a made-up name): one byte read or written through the
// aligned int that holds it, for runtimes whose Unsafe has no byte access.
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

public final class UnsafeBytes {
  public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
  private static final Unsafe UNSAFE = unsafe();

  private static Unsafe unsafe() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  // Bit position of the byte at offset inside its int, counting from the int's low bits.
  private static int shift(long offset, boolean bigEndian) {
    int index = (int) offset & 3;
    return (bigEndian ? 3 - index : index) << 3;
  }

  private static byte getByte(long offset, Object target, boolean bigEndian) {
    return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shift(offset, bigEndian));
  }

  private static void putByte(Object target, long offset, byte value, boolean bigEndian) {
    int shift = shift(offset, bigEndian);
    int word = UNSAFE.getInt(target, offset & ~3L);
    UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
  }

  public static boolean getBooleanBigEndian(long offset, Object target) {
    return getByte(offset, target, true) != 0;
  }

  public static boolean getBooleanLittleEndian(long offset, Object target) {
    return getByte(offset, target, false) != 0;
  }

  public static void putByteBigEndian(Object target, long offset, byte value) {
    putByte(target, offset, value, true);
  }

  public static void putByteLittleEndian(Object target, long offset, byte value) {
    putByte(target, offset, value, false);
  }
}

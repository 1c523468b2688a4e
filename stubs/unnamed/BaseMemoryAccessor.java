// Stand-in for protobuf's UnsafeUtil.MemoryAccessor (under a made-up name): field access through sun.misc.Unsafe.
package unnamed;

import sun.misc.Unsafe;

public abstract class BaseMemoryAccessor {
  public final Unsafe unsafe;

  public BaseMemoryAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * Offset comes first here; protobuf's getters take target, then offset.
   */
  public abstract boolean getBoolean(long offset, Object target);

  public abstract double getDouble(long offset, Object target);

  public abstract float getFloat(long offset, Object target);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract void putByte(Object target, long offset, byte value);

  public abstract void putDouble(Object target, long offset, double value);

  public abstract void putFloat(Object target, long offset, float value);
}

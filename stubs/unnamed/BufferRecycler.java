// Stand-in for jackson-core's util.BufferRecycler (under a made-up name): char buffers of at least the size asked.
package unnamed;

public final class BufferRecycler {
  public final char[][] charBuffers = new char[4][];

  // A buffer kept at that index is handed out once when large enough; else a new one.
  public char[] allocCharBuffer(int index, int minSize) {
    char[] buffer = charBuffers[index];
    if (buffer == null || buffer.length < minSize) {
      return new char[Math.max(minSize, 200)];
    }
    charBuffers[index] = null;
    return buffer;
  }
}

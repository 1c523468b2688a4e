// Stand-in for jackson-core's io.IOContext (under a made-up name): what one parser reads and the buffers it holds.
package unnamed;

import com.fasterxml.jackson.core.util.BufferRecycler;

public final class IOContext {
  public final RootValueSeparator constraints;
  public final BufferRecycler bufferRecycler;
  public final TokenOptions contentReference;
  public final boolean managedResource;
  public char[] charBuffer;

  public IOContext(RootValueSeparator constraints, BufferRecycler bufferRecycler, TokenOptions contentReference, boolean managedResource) {
    this.constraints = constraints;
    this.bufferRecycler = bufferRecycler;
    this.contentReference = contentReference;
    this.managedResource = managedResource;
  }
}

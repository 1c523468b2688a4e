// Stand-in for jackson-core's JsonGenerator (under a made-up name), as the fragments write through it.
package unnamed;

import java.util.Base64;

public abstract class JsonWriter {
  public abstract void writeBinary(Base64.Encoder encoding, byte[] data, int offset, int length);
}

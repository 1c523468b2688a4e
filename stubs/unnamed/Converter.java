// Stand-in for protobuf-lite's ByteString byte-array copier (under a made-up name).
package unnamed;

public interface Converter {
  byte[] copyRange(byte[] original, int from, int length);
}

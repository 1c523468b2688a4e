// Stand-in for a protobuf schema lookup (made-up name).
package unnamed;

public interface RequestReader {
  Object lookupEntry(ReadRequest request);
}

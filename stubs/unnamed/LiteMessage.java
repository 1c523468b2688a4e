// Stand-in for protobuf-lite's MessageLiteOrBuilder (under a made-up name).
package unnamed;

public interface LiteMessage {}

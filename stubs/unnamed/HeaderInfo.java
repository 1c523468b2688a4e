// Stand-in for a generated protobuf-lite message type that ProtoEnvelope holds (under a made-up name).
package unnamed;

public final class HeaderInfo {}

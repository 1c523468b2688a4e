// Stand-in for the proto message type the encoders' descriptor chains name (under a made-up name).
package unnamed;

public final class ProtoType {}

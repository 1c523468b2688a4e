// Stand-in for protobuf-lite's empty ProtobufList (under a made-up name).
package unnamed;

public final class ProtoListDefaults {
  /**
   * Shared and marked frozen, yet adds to it still succeed, since ProtoList never checks
   * isMutable.
   */
  public static final ProtoList EMPTY = new ProtoList(false);
}

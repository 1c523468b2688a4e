// Stand-in for protobuf-lite's Internal.ProtobufList (under a made-up name): a list that can be frozen.
package unnamed;

import java.util.ArrayList;

/**
 * Writes succeed even when isMutable is false, unlike ProtobufList, which throws
 * UnsupportedOperationException once frozen.
 */
public final class ProtoList extends ArrayList {
  public boolean isMutable;

  public ProtoList(boolean isMutable) {
    this.isMutable = isMutable;
  }
}

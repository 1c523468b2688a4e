// Stand-in for firebase-encoders-proto's AtProtobuf value (under a made-up name).
package unnamed;

public final class FieldTagValue implements FieldTag {
  private final int tag;

  public FieldTagValue(int tag) {
    this.tag = tag;
  }

  @Override
  public int tag() {
    return tag;
  }
}

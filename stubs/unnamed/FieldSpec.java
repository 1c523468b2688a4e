// Stand-in for firebase-encoders-proto's @Protobuf field spec (under a made-up name): a field's tag.
package unnamed;

public final class FieldSpec {
  public final int tag;

  public FieldSpec(int tag) {
    this.tag = tag;
  }
}

// Stand-in for firebase-encoders-proto's @Protobuf annotation type (under a made-up name): a field's proto tag.
package unnamed;

public interface FieldTag {
  int tag();
}

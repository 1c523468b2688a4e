// Stand-in for a protobuf-lite Internal.EnumVerifier of ConfigMessage's enum field (under a made-up name).
package unnamed;

public final class FieldVerifiers {
  public static final FieldVerifiers DEFAULT = new FieldVerifiers();
}

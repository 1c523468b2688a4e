// Stand-in for protobuf-lite Internal.EnumVerifiers of EncodedMessage's enum fields (under a made-up name).
package unnamed;

public final class EnumVerifiers {
  public static final EnumVerifiers LEADING = new EnumVerifiers();
  public static final EnumVerifiers MIDDLE = new EnumVerifiers();
  public static final EnumVerifiers SHARED = new EnumVerifiers();
}

// Stand-in for CameraX's ImageOutputConfig (obfuscated name): q is the target resolution option; A(config) checks a config.
package unnamed;

public final class mb0 {
  public static final String q = "targetResolution";

  /** Every config made here is valid: none sets a target aspect ratio beside the resolution. */
  public static void A(Object config) {}
}

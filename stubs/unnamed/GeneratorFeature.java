// Stand-in for jackson-core's JsonGenerator.Feature (under a made-up name), with its default and mask.
package unnamed;

public enum GeneratorFeature {
  AUTO_CLOSE_TARGET(true),
  AUTO_CLOSE_JSON_CONTENT(true),
  FLUSH_PASSED_TO_STREAM(true),
  STRICT_DUPLICATE_DETECTION(false);

  public final boolean enabledByDefault;
  /**
   * Each mask follows this enum's own order, so STRICT_DUPLICATE_DETECTION gets a different mask
   * from Jackson's.
   */
  public final int mask = 1 << ordinal();

  GeneratorFeature(boolean enabledByDefault) {
    this.enabledByDefault = enabledByDefault;
  }
}

// Stand-in for jackson-core's JsonParser.Feature (under a made-up name), with its default and mask.
package unnamed;

public enum FeatureFlag {
  AUTO_CLOSE_SOURCE(true),
  ALLOW_COMMENTS(false),
  ALLOW_SINGLE_QUOTES(false),
  STRICT_DUPLICATE_DETECTION(false);

  public final boolean enabledByDefault;
  /**
   * Each mask follows this enum's own order, so the last two constants get different masks from
   * Jackson's, whose enum has more constants before them.
   */
  public final int mask = 1 << ordinal();

  FeatureFlag(boolean enabledByDefault) {
    this.enabledByDefault = enabledByDefault;
  }
}

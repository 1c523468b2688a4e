// Stand-in for jackson-databind's MapperFeature (under a made-up name): the auto-detect features, all on by default.
package unnamed;

public enum MapperFeature {
  AUTO_DETECT_CREATORS,
  AUTO_DETECT_FIELDS,
  AUTO_DETECT_GETTERS,
  AUTO_DETECT_IS_GETTERS,
  AUTO_DETECT_SETTERS;

  public final boolean enabledByDefault = true;
  public final long mask = 1L << ordinal();
}

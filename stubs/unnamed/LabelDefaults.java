// Stand-in for ML Kit's table of optional-module features (under a made-up name): none are listed here.
package unnamed;

public final class LabelDefaults {
  public static final TimedLabel[] LABELS = new TimedLabel[0];
}

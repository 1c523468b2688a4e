// Stand-in for jackson-annotations' JsonFormat.Value (under a made-up name): a format pattern, empty by default.
package unnamed;

public final class FormatConfig {
  public static final FormatConfig DEFAULT = new FormatConfig("");

  public final String pattern;

  public FormatConfig(String pattern) {
    this.pattern = pattern;
  }
}

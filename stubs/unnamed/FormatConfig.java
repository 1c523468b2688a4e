// Stand-in for jackson-annotations' JsonFormat.Value (under a made-up name): a format pattern.
package unnamed;

public final class FormatConfig {
  public final String pattern;

  public FormatConfig(String pattern) {
    this.pattern = pattern;
  }
}

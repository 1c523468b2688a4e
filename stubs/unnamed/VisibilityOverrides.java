// Stand-in for jackson-databind's cfg.ConfigOverrides (under a made-up name): the default visibility checker.
package unnamed;

public final class VisibilityOverrides {
  public final VisibilityChecker defaultVisibility;

  public VisibilityOverrides(VisibilityChecker defaultVisibility) {
    this.defaultVisibility = defaultVisibility;
  }
}

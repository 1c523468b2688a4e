// Stand-in for ML Kit's built system info (under a made-up name): the flags taken from the builder.
package unnamed;

public final class SystemInfo {
  public final boolean i;
  public final Boolean g;

  public SystemInfo(SystemInfoBuilder builder) {
    this.i = builder.i;
    this.g = builder.g;
  }
}

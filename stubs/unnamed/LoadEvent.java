// Stand-in for ML Kit's module-load telemetry event (under a made-up name): which module was loaded.
package unnamed;

public final class LoadEvent {
  public final String module;

  public LoadEvent(String module) {
    this.module = module;
  }
}

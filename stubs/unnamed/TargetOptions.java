// Stand-in for CameraX TargetConfig options (under a made-up name).
package unnamed;

public final class TargetOptions {
  public static final ConfigOption TARGET_CLASS = new ConfigOption("camerax.core.target.class");
  public static final ConfigOption TARGET_NAME = new ConfigOption("camerax.core.target.name");
}

// Stand-in for CameraX's surface-combination policy (under a made-up name); DEFAULT is the policy before API 35.
package unnamed;

public class CombinationPolicy {
  public static final CombinationPolicy DEFAULT = new CombinationPolicy();
}

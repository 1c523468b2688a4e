// Stand-in for CameraX's API 35 surface-combination policy (under a made-up name): the policy for one camera.
package unnamed;

import android.content.Context;

public final class CombinationPolicyV35 extends CombinationPolicy {
  public final String cameraId;
  public final CameraProvider cameraProvider;

  public CombinationPolicyV35(Context context, String cameraId, CameraProvider cameraProvider) {
    this.cameraId = cameraId;
    this.cameraProvider = cameraProvider;
  }
}

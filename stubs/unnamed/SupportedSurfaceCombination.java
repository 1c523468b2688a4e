// Stand-in for CameraX's SupportedSurfaceCombination (under a made-up name): one camera's surface combinations.
package unnamed;

import android.content.Context;
import android.util.LruCache;

public final class SupportedSurfaceCombination {
  public final String cameraId;
  public final CameraProvider cameraProvider;
  public final LruCache cache;
  public final CombinationPolicy policy;

  /**
   * This stub reads no camera data and never throws, while CameraX's constructor queries the
   * camera's characteristics here.
   */
  public SupportedSurfaceCombination(Context context, String cameraId, CameraProvider cameraProvider, LruCache cache,
      CombinationPolicy policy) throws InitException {
    this.cameraId = cameraId;
    this.cameraProvider = cameraProvider;
    this.cache = cache;
    this.policy = policy;
  }
}

// Stand-in for CameraX's CameraDeviceSurfaceManager (under a made-up name): updateCombinations(ids) builds the cameras' surface combinations.
package unnamed;

import java.util.List;

public interface SurfaceCombinationProvider {
  void updateCombinations(List cameraIds) throws WrappedException;
}

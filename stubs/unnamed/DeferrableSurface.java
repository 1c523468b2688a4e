// Stand-in for CameraX's DeferrableSurface: decrementUseCount() gives up one use of the surface.
package unnamed;

public interface DeferrableSurface {
  void decrementUseCount();
}

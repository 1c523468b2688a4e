// Stand-in for CameraX's DeferrableSurface (obfuscated name): b() gives up one use of the surface.
package unnamed;

public interface sv {
  void b();
}

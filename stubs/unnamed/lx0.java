// Stand-in for CameraX's PreviewView.ImplementationMode (obfuscated name).
package unnamed;

public enum lx0 {
  PERFORMANCE,
  COMPATIBLE
}

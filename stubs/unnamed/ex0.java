// Stand-in for CameraX's PreviewConfig (obfuscated name): the preview's options.
package unnamed;

public final class ex0 {
  public final zu0 options;

  public ex0(zu0 options) {
    this.options = options;
  }
}

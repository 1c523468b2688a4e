// Stand-in for a Google Play services dynamite module descriptor (under a made-up name).
package unnamed;

public final class ModuleInfo {
  public final String name;

  public ModuleInfo(String name) {
    this.name = name;
  }
}

// Stand-in for androidx.activity.SystemBarStyle (under a made-up name): a bar's scrim by light or dark mode.
package unnamed;

public final class BarStyle {
  public final int lightScrim;
  public final int darkScrim;
  public final ResourceCheck detectDarkMode;

  public BarStyle(int lightScrim, int darkScrim, ResourceCheck detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
    this.detectDarkMode = detectDarkMode;
  }

  public int scrim(boolean dark) {
    return dark ? darkScrim : lightScrim;
  }
}

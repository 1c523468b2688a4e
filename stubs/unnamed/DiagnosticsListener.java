// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (under a made-up name).
package unnamed;

public interface DiagnosticsListener {
  void logCompressedProfile();
  void reportInstallResult(int code, Object data);
}

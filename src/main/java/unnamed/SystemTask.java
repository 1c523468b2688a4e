/*
 * Runnable that starts a system screen through the plugin, passing along the call's Invoke and
 * naming the plugin callback that receives the result. kind 0 opens enrolment settings, chosen by
 * OS release. Every other kind opens a document-create picker for a text file, guarded by the
 * plugin's exportPending flag.
 */
package unnamed;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.provider.Settings;

import app.tauri.plugin.Invoke;

import ru.galmetia.system.SystemPlugin;

/** The system plugin's screens opened on the UI thread for a result; {@link #kind} selects the screen. */
public final class SystemTask implements Runnable {
  public final SystemPlugin plugin;
  public final Invoke invoke;
  public final int kind;

  public SystemTask(SystemPlugin plugin, Invoke invoke, int kind) {
    this.plugin = plugin;
    this.invoke = invoke;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // The biometric enrolment settings, on older releases the fingerprint or security settings.
        Intent enroll;
        // API 30 and later: biometric enrolment, with weak biometrics allowed.
        if (Build.VERSION.SDK_INT >= 30) {
          enroll = new Intent(Settings.ACTION_BIOMETRIC_ENROLL)
              .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_WEAK);
        } else if (Build.VERSION.SDK_INT >= 28) {
          // API 28 and 29: fingerprint enrolment.
          enroll = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
        } else {
          // Below API 28: the general security settings.
          enroll = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }
        plugin.startActivityForResult(invoke, enroll, "biometricSettingsResult");
        return;
      default:
        // The create-document screen for the backup codes; one export at a time.
        if (plugin.exportPending) {
          invoke.reject("export-pending", null);
          return;
        }
        // The flag is set before launch and is not cleared in this method.
        plugin.exportPending = true;
        // The title is only a suggested file name; the picker chooses the final document.
        Intent create = new Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TITLE, "galmetia-backup-codes.txt");
        plugin.startActivityForResult(invoke, create, "securityExportResult");
    }
  }
}

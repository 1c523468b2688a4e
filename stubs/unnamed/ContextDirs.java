// Stand-in for androidx.core ContextCompat.getNoBackupFilesDir (under a made-up name).
package unnamed;

import android.content.Context;

import java.io.File;

public final class ContextDirs {
  public static File noBackupDir(Context context) {
    // ContextCompat falls back to a no_backup folder below API 21; this stub always calls the
    // platform method.
    return context.getNoBackupFilesDir();
  }
}

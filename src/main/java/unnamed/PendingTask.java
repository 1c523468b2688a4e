package unnamed;

import android.content.Intent;

import app.tauri.plugin.Invoke;

import ru.galmetia.system.SystemPlugin;

/** Plugin work run on the UI thread; {@link #kind} selects the body. */
public final class PendingTask implements Runnable {
  public final Object a;
  public final Object b;
  public final Object c;
  public final int kind;

  public PendingTask(Object a, Object b, Object c, int kind) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (kind) {
      default:
        // 19: share the text through the system's chooser.
        ((SystemPlugin) a).activity.startActivity(Intent.createChooser((Intent) b, null));
        ((Invoke) c).c();
    }
  }
}

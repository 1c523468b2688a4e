// Stand-in for ML Kit's per-library telemetry logger (obfuscated name): logs each event under the library's name.
package unnamed;

import android.util.Log;

public final class cs2 implements EventLogger {
  public final String library;

  public cs2(String library) {
    this.library = library;
  }

  @Override
  public void log(EventSource source, EventType type) {
    Log.d(library, type + " " + source.event.module);
  }
}

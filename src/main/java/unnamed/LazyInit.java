/*
 * Returns, as a boxed Boolean, whether the target MainActivity runs on a television. It checks the
 * UI mode type first and the leanback feature second.
 */
package unnamed;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function0;

import ru.galmetia.app.MainActivity;

/** Lazy initializers; {@link #kind} selects the body. */
public final class LazyInit implements Function0 {
  public final int kind;
  public final Object target;

  public LazyInit(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // 0: whether the activity runs on a television (TV UI mode or the leanback feature).
    MainActivity activity = (MainActivity) target;
    // The mask keeps only the type bits, so night-mode bits in uiMode do not affect the
    // comparison. The feature check runs only when the type is not television.
    return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
        || activity.getPackageManager().hasSystemFeature("android.software.leanback");
  }
}

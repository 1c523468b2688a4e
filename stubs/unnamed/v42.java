// Stand-in for androidx.core's ContextCompat (obfuscated name): c(context) is the main thread's executor.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class v42 {
  public static Executor c(Context context) {
    // No fallback below API 28, unlike ContextCompat.
    return context.getMainExecutor();
  }
}

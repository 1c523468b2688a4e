// Stand-in for androidx.activity.ComponentActivity (obfuscated name): the Back dispatcher i() and the activity-result registry.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.function.Consumer;

public class dp extends Activity implements hk0 {
  private final BackPressedDispatcher backDispatcher = new BackPressedDispatcher(super::onBackPressed);
  private final SparseArray<Object> pending = new SparseArray<>();
  private int nextRequest = 1;

  public final BackPressedDispatcher i() {
    return backDispatcher;
  }

  @Override
  public void onBackPressed() {
    backDispatcher.d();
  }

  /** Starts the intent for a result and hands the result to the callback. */
  public final void launch(Intent intent, Consumer<ActivityResult> callback) {
    // Codes count up from 1 here, while ComponentActivity's result registry picks random request
    // codes.
    int code = nextRequest++;
    pending.put(code, callback);
    startActivityForResult(intent, code);
  }

  /** Asks for the permissions and runs the callback once Android answers. */
  public final void requestPermissions(String[] permissions, Runnable callback) {
    int code = nextRequest++;
    pending.put(code, callback);
    requestPermissions(permissions, code);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    Object callback = pending.get(requestCode);
    pending.remove(requestCode);
    if (callback instanceof Consumer) {
      ((Consumer<ActivityResult>) callback).accept(new ActivityResult(resultCode, data));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Object callback = pending.get(requestCode);
    pending.remove(requestCode);
    // Grant results are not passed on, and unknown codes skip super, unlike ComponentActivity.
    if (callback instanceof Runnable) {
      ((Runnable) callback).run();
    }
  }
}

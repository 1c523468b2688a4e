/*
 * Turns touch down, up and cancel on a key view into press and release messages to Native over the
 * bar's handle, then re-reads the modifier tints. All other actions, such as moves, are consumed
 * without any effect.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import ru.galmetia.session.Native;

/** A key of the key bar: press and release go to the remote host; modifier tints follow. */
public final class KeyTouchListener implements View.OnTouchListener {
    public final KeyBarView bar;
    public final int keyId;

    public KeyTouchListener(KeyBarView bar, int keyId) {
        this.bar = bar;
        this.keyId = keyId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return true;
        }
        // Up and cancel both clear the pressed look and send a release.
        view.setPressed(action == MotionEvent.ACTION_DOWN);
        // The timestamp is uptime in seconds: 123456 ms becomes 123.456.
        Native.INSTANCE.key(bar.handle, keyId, action == MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis() / 1000.0);
        bar.refreshModifierStates();
        return true;
    }
}

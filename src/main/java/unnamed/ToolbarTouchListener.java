/*
 * Follows one gesture on the pill from down to up, using raw screen coordinates so that moving the
 * view does not shift the reference point. A move beyond the threshold turns the gesture into a
 * drag, which hides the row and follows the finger. On release, a drag stores a side and a height
 * ratio in the toolbar and asks the container to lay the bar out again. A release without a drag
 * toggles the row instead.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** The pill: a tap shows or hides the button row; a drag moves it up or down and to either side. */
public final class ToolbarTouchListener implements View.OnTouchListener {
    public final RemoteToolbar toolbar;
    public float downX;
    public float downY;
    public float startX;
    public float startY;
    public boolean dragging;

    public ToolbarTouchListener(RemoteToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        RemoteToolbar bar = toolbar;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = view.getX();
                startY = view.getY();
                // The drag state is reset at every touch down, so each gesture starts as a tap.
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // The threshold uses straight-line distance: for example, dx 6 and dy 8 give 10,
                // which is compared with bar.dp(8).
                if (!dragging && Math.hypot(dx, dy) > bar.dp(8)) {
                    dragging = true;
                    bar.hide();
                }
                if (dragging) {
                    view.setX(startX + dx);
                    view.setY(startY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (bar.visible) {
                        bar.hide();
                    } else {
                        bar.show();
                    }
                    return true;
                }
                OverlayView container = bar.container;
                // The side is chosen by whether the pill's centre lies left of the container's
                // centre.
                bar.onLeft = view.getX() + bar.buttonSize / 2f < container.getWidth() / 2f;
                float range = container.getHeight() - bar.buttonSize;
                // Example: height 1000 and buttonSize 100 give a range of 900, so y 450 maps to
                // 0.5. A y below 0 clamps to 0, and a range of 0 or less gives 0.
                bar.marginRatio = range <= 0 ? 0f : Math.max(0f, Math.min(1f, view.getY() / range));
                container.relayoutBar();
                return true;
            default:
                // Every other action is consumed as well, so no other listener sees the gesture.
                return true;
        }
    }
}

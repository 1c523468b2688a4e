/*
 * setCursor stores a new position and requests a redraw only when it differs; onDraw scales the dp
 * position by density and draws a white circle of radius 5 dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** The layer over the video: the remote cursor, at the position the native side gives in dp. */
public final class CursorView extends View {
    public final float density;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] cursor;

    public CursorView(Context context, float density) {
        super(context);
        this.density = density;
        paint.setColor(0xFFFFFFFF);
    }

    /** cursor is x, y in dp, or null for none. */
    public void setCursor(int[] cursor) {
        // Arrays.equals compares contents and treats two nulls as equal, so passing an equal new
        // array or null again causes no redraw.
        if (!java.util.Arrays.equals(cursor, this.cursor)) {
            this.cursor = cursor;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] c = cursor;
        // A null cursor or an array shorter than two values draws nothing.
        if (c != null && c.length >= 2) {
            canvas.drawCircle(c[0] * density, c[1] * density, 5f * density, paint);
        }
    }
}

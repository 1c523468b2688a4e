/*
 * Holds reusable Android drawing state for painting shadows: a path, a transparent clearing paint,
 * a fill paint set to the ambient color, and a dithered fill paint with a copy, plus static
 * gradient color and stop arrays whose sizes match.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

	public static final int[] ambientColors = new int[3];
	public static final float[] ambientStops = {0.0F, 0.5F, 1.0F};
	public static final int[] penumbraColors = new int[4];
	public static final float[] penumbraStops = {0.0F, 0.0F, 0.5F, 1.0F};
	public final Path path = new Path();
	public final Paint clearPaint = new Paint();
	public final Paint shadowPaint = new Paint();
	public final Paint blurPaint;
	public final Paint blurPaintCopy;
	public final int ambientColor = ColorUtil.setAlphaComponent(Color.BLACK, 68);
	public final int penumbraColor = ColorUtil.setAlphaComponent(Color.BLACK, 20);
	public final int umbraColor = ColorUtil.setAlphaComponent(Color.BLACK, 0);

	public ShadowPainter() {
		this.shadowPaint.setColor(this.ambientColor);
		this.clearPaint.setColor(Color.TRANSPARENT);
		this.blurPaint = new Paint(Paint.DITHER_FLAG);
		this.blurPaint.setStyle(Paint.Style.FILL);
		// The copy is built after the fill style is set, so it starts with the same dither flag
		// and style.
		this.blurPaintCopy = new Paint(this.blurPaint);
	}
}

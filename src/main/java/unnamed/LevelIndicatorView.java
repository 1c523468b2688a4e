/*
 * A custom View that paints a dark circle with a faint ring, a logo built from two path strings,
 * scaled and centered, and a green, yellow or red dot near the lower-right corner. setLogo reads
 * the logo JSON into a box size and two paths, and setLevel picks the dot color; both call
 * invalidate so onDraw runs again. In hollow mode the circle and dot are skipped and the logo is
 * drawn larger and entirely in white.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * A round badge that draws a logo and, unless hollow, a colored level dot.
 */
public final class LevelIndicatorView extends View {
  public final float strokeWidth;
  public final boolean hollow;
  public final Paint backgroundPaint;
  public final Paint ringPaint;
  public final Paint whitePaint;
  public final Paint bluePaint;
  public final Paint levelPaint;
  public final Paint strokePaint;

  public int level;
  public Path fillPath;
  public Path cursorPath;
  /**
   * Logo size in its own path units, taken from the third and fourth box numbers by setLogo.
   */
  public float logoWidth;
  public float logoHeight;

  public LevelIndicatorView(Context context, float strokeWidth, boolean hollow) {
    super(context);
    this.strokeWidth = strokeWidth;
    this.hollow = hollow;
    logoWidth = 1f;
    logoHeight = 1f;

    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint.setColor(Color.argb(153, 20, 20, 20));

    ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(strokeWidth);
    ringPaint.setColor(Color.argb(64, 255, 255, 255));

    whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    whitePaint.setColor(Color.argb(235, 255, 255, 255));

    bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    bluePaint.setColor(Color.rgb(46, 120, 255));

    levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(strokeWidth * 1.5f);
    strokePaint.setColor(Color.argb(128, 0, 0, 0));
  }

  public final int getLevel() {
    return level;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Only the width is read and it is used for both axes, so a non-square view is laid out
    // against its width.
    float size = getWidth();
    if (!hollow) {
      float center = size / 2f;
      float radius = center - strokeWidth;
      canvas.drawCircle(center, center, radius, backgroundPaint);
      canvas.drawCircle(center, center, radius, ringPaint);
    }
    Path fur = fillPath;
    Path cursor = cursorPath;
    if (fur != null && cursor != null) {
      // The longer logo side fills 62% of the width (82% when hollow); e.g. size 200 with a 100x50
      // logo gives scale 1.24 and an offset of (38, 69).
      float scale = size * (hollow ? 0.82f : 0.62f) / Math.max(logoWidth, logoHeight);
      // Saving and restoring keeps the translate and scale from reaching the level dot drawn
      // afterward.
      canvas.save();
      canvas.translate((size - logoWidth * scale) / 2f, (size - logoHeight * scale) / 2f);
      canvas.scale(scale, scale);
      canvas.drawPath(fur, whitePaint);
      canvas.drawPath(cursor, hollow ? whitePaint : bluePaint);
      canvas.restore();
    }
    if (hollow) {
      return;
    }
    int color;
    // Level 0 is green, 1 is yellow, and any other value, negatives included, is red.
    switch (level) {
      case 0:
        color = Color.rgb(52, 199, 89);
        break;
      case 1:
        color = Color.rgb(255, 204, 0);
        break;
      default:
        color = Color.rgb(255, 59, 48);
        break;
    }
    levelPaint.setColor(color);
    // The dot radius is 5.5 stroke widths and its center sits one radius plus four stroke widths
    // in from the right and bottom; stroke 2 on a 200 view gives radius 11 at (181, 181).
    float dot = strokeWidth * 5.5f;
    float cx = size - dot - strokeWidth * 4f;
    float cy = size - dot - strokeWidth * 4f;
    canvas.drawCircle(cx, cy, dot, levelPaint);
    // The darker outline is drawn after the fill so it stays on top of it.
    canvas.drawCircle(cx, cy, dot, strokePaint);
  }

  public final void setLevel(int newLevel) {
    // Redraws only when the level actually changes.
    if (level != newLevel) {
      level = newLevel;
      invalidate();
    }
  }

  public final void setLogo(JSONObject logo) {
    List<Float> box = null;
    if (logo != null) {
      String boxText = logo.optString("box");
      if (boxText != null) {
        // Parse the space-separated numbers, skipping anything that is not a float.
        ArrayList<Float> values = new ArrayList<>();
        for (String part : StringsKt.split(boxText, new String[] {" "}, false, 0)) {
          Float value;
          try {
            if (FloatSyntax.isFloatLiteral(part)) {
              value = Float.parseFloat(part);
            } else {
              value = null;
            }
          } catch (NumberFormatException e) {
            value = null;
          }
          if (value != null) {
            values.add(value);
          }
        }
        box = values;
      }
    }
    // A missing logo, or a box that does not yield exactly four numbers, leaves the current logo
    // in place and skips the redraw.
    if (logo == null || box == null || box.size() != 4) {
      return;
    }
    // Only the last two box numbers are used; "0 0 24 24" gives width 24 and height 24.
    logoWidth = box.get(2);
    logoHeight = box.get(3);
    // If either parse yields null, onDraw draws no logo at all.
    fillPath = PathStrings.parse(logo.optString("fur"));
    cursorPath = PathStrings.parse(logo.optString("cursor"));
    invalidate();
  }
}

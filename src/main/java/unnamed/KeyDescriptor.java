/*
 * Holds one key read from a JSON object together with mutable position, touch, animation and
 * drawing state. The constructor sets the final fields once from the object, and scale to 1; every
 * other field starts at its Java default and is public for other code to read and change.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

/** One key parsed from a JSON layout entry. */
public final class KeyDescriptor {
    public float edgeMargin;
    public boolean hapticFired;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float centerX;
    public float centerY;
    public boolean pressed;
    public int pointerId;
    public float pressX;
    public boolean latched;
    public boolean locked;
    public float dragX;
    public float dragY;
    public float offsetX;
    public float offsetY;
    public boolean highlighted;
    public KeyState state;
    public Path outline;
    public float displayScale;
    public final int kind;
    public final String id;
    public final String letter;
    public final String caption;
    public final List dirCaptions;
    public final float width;
    public float scale;
    public boolean shown;
    public ButtonAnimation animation;
    public float alpha;
    public float x;
    public float y;
    public float unitWidth;
    public float unitHeight;
    public float circleX;
    public float circleY;
    public int mask;
    public float opacity;
    public boolean active;
    public boolean isMeter;
    public float meterValue;
    public float cachedWidth;
    public float cachedHeight;
    public boolean cachedMeter;

    public KeyDescriptor(JSONObject object) {
        // The opt readers do not throw for a missing key: kind defaults to 0 and the strings to
        // empty.
        kind = object.optInt("kind");
        id = object.optString("id");
        letter = object.optString("letter");
        caption = object.optString("caption");
        JSONArray array = object.optJSONArray("dirCaptions");
        List list;
        // Without a dirCaptions array the field is the shared empty list; otherwise each entry is
        // read with optString, keeping the array's order and length.
        if (array != null) {
            int length = array.length();
            ArrayList captions = new ArrayList(length);
            list = captions;
            for (int i = 0; i < length; i++) {
                captions.add(array.optString(i));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        dirCaptions = list;
        // A missing or non-numeric w gives width 0.
        width = (float) object.optDouble("w", 0.0);
        scale = 1.0F;
    }
}

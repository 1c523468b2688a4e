/*
 * Holds a fixed keycode-to-bit map filled once in the static block. encodeKeys ORs together the
 * bits of every held key and the hat directions, and encodeAxis scales a stick value. The results
 * are plain ints for the native side.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Set;

/**
 * Packs gamepad state for the native side: buttons as bits (the D-pad hat counts as its four
 * buttons), sticks as signed 16-bit values.
 */
public final class Input {
    public static final HashMap<Integer, Integer> KEY_BUTTONS = new HashMap<>();

    static {
        KEY_BUTTONS.put(KeyEvent.KEYCODE_DPAD_UP, 0x0001);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_DPAD_DOWN, 0x0002);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_DPAD_LEFT, 0x0004);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_DPAD_RIGHT, 0x0008);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_START, 0x0010);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_SELECT, 0x0020);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_THUMBL, 0x0040);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_THUMBR, 0x0080);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_L1, 0x0100);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_R1, 0x0200);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_A, 0x1000);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_B, 0x2000);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_X, 0x4000);
        KEY_BUTTONS.put(KeyEvent.KEYCODE_BUTTON_Y, 0x8000);
    }

    /** A hat axis past half way presses that direction. */
    public static int encodeKeys(Set keyCodes, float hatX, float hatY) {
        int bits = 0;
        // Codes missing from the map are ignored, and a held D-pad key that matches a hat
        // direction sets its bit only once.
        for (Object code : keyCodes) {
            Integer bit = KEY_BUTTONS.get(code);
            if (bit != null) {
                bits |= bit;
            }
        }
        // Negative hat Y is up: hatX 0.7 with hatY -0.2 adds only right (0x0008).
        if (hatY < -0.5f) bits |= 0x0001;
        if (hatY > 0.5f) bits |= 0x0002;
        if (hatX < -0.5f) bits |= 0x0004;
        if (hatX > 0.5f) bits |= 0x0008;
        return bits;
    }

    /** -1..1 to -32767..32767; a value outside is clamped. */
    public static int encodeAxis(float value) {
        // 0.5 gives round(16383.5) = 16384, and -2 clamps to -32767, so -32768 is never produced.
        return Math.round(Math.max(-1f, Math.min(1f, value)) * 32767f);
    }
}

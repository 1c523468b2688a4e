/*
 * Function1 whose behaviour depends on mode. Mode 0 sends typed text to the native session, mode 1
 * lets the rumble manager ask for the gamepad's vibrator, and any other mode reports a failed
 * gamepad rumble back to the gamepad handler.
 */
package unnamed;

import ru.galmetia.session.Native;
import kotlin.jvm.functions.Function1;

/**
 * The session screen's small callbacks, one body per mode: 0 typed text to the remote host, 1 the
 * gamepad's vibrator for rumble, 2 a rumble the gamepad could not play.
 */
public final class TextInputClient implements Function1 {
    public final OverlayView session;
    public final int mode;

    public TextInputClient(OverlayView session, int mode) {
        this.session = session;
        this.mode = mode;
    }

    /** "\n" is Enter and "" is backspace. */
    public void insertText(String text) {
        // session.handle is read on each call, so the text goes to whichever native session is
        // current at that moment.
        Native.INSTANCE.text(session.handle, text);
    }

    @Override
    public Object invoke(Object value) {
        GamepadInputHandler gamepad = session.gamepad;
        switch (mode) {
            case 0:
                insertText((String) value);
                return UnitMarker.INSTANCE;
            case 1:
                // Returns null while vibrationActive is set, which makes RumbleManager fall back
                // to the phone's vibrator.
                return gamepad.vibrationActive ? null : gamepad.vibrator;
            default:
                gamepad.onVibrationEnded(gamepad.deviceSessionId);
                return UnitMarker.INSTANCE;
        }
    }
}

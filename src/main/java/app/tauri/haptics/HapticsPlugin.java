/*
 * Exposes four Tauri commands that turn haptic requests from the frontend into vibrations on
 * Android. The constructor looks up the device's default Vibrator once and stores it for every
 * command. The impact, notification and selection commands each get a Pattern of timings and
 * amplitudes and play it once as a waveform. vibrate plays a single pulse of the requested length.
 * Each command resolves the invoke right after handing the effect to the vibrator.
 */
package app.tauri.haptics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.tauri.annotation.Command;
import app.tauri.annotation.TauriPlugin;
import app.tauri.haptics.patterns.Pattern;
import app.tauri.haptics.patterns.SelectionKt;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.Plugin;

/**
 * Android implementation of the haptics plugin.
 */
@TauriPlugin
public final class HapticsPlugin extends Plugin {
    public final Vibrator vibrator;

    public HapticsPlugin(Activity activity) {
        super(activity);

        // Get system service and handle version differences
        Vibrator vibratorInstance;
        // VibratorManager and its service name only exist from API 31 (S), so older devices fall
        // back to the VIBRATOR_SERVICE lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager =
                    (VibratorManager) activity
                            .getApplicationContext()
                            .getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibratorInstance = vibratorManager.getDefaultVibrator();
        } else {
            vibratorInstance =
                    (Vibrator)
                            activity
                                    .getApplicationContext()
                                    .getSystemService(Context.VIBRATOR_SERVICE);
        }

        vibrator = vibratorInstance;
    }

    @Command
    public final void impactFeedback(Invoke invoke) {
        ImpactFeedbackArgs args = invoke.parseArgs(ImpactFeedbackArgs.class);
        Pattern pattern = args.getStyle().into();
        // A repeat index of -1 plays the pattern once instead of looping back to that index.
        VibrationEffect effect = VibrationEffect.createWaveform(pattern.timings, pattern.amplitudes, -1);
        vibrator.vibrate(effect);
        invoke.resolve();
    }

    @Command
    public final void notificationFeedback(Invoke invoke) {
        NotificationFeedbackArgs args = invoke.parseArgs(NotificationFeedbackArgs.class);
        Pattern pattern = args.getType().into();
        VibrationEffect effect = VibrationEffect.createWaveform(pattern.timings, pattern.amplitudes, -1);
        vibrator.vibrate(effect);
        invoke.resolve();
    }

    @Command
    public final void selectionFeedback(Invoke invoke) {
        Pattern pattern = SelectionKt.SELECTION;
        VibrationEffect effect = VibrationEffect.createWaveform(pattern.timings, pattern.amplitudes, -1);
        vibrator.vibrate(effect);
        invoke.resolve();
    }

    @Command
    public final void vibrate(Invoke invoke) {
        HapticsOptions args = invoke.parseArgs(HapticsOptions.class);
        // The duration is in milliseconds, and DEFAULT_AMPLITUDE leaves the strength to the
        // device's normal setting.
        VibrationEffect effect = VibrationEffect.createOneShot(args.getDuration(), VibrationEffect.DEFAULT_AMPLITUDE);
        vibrator.vibrate(effect);
        invoke.resolve();
    }
}

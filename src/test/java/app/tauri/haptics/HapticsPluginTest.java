/*
 * Tests the haptics plugin against the default vibrator that Robolectric's VibratorManager
 * returns. Each test starts a fresh app, posts one or more commands through Page.call, and reads
 * back the one-shot length, the waveform pattern and the repeat index recorded by the vibrator's
 * shadow.
 */
package app.tauri.haptics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.VibratorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import ru.galmetia.app.Page;

@RunWith(RobolectricTestRunner.class)
public final class HapticsPluginTest {
  private static ShadowVibrator vibrator(Page page) {
    // The shadow keeps the last vibration's length, pattern and repeat index, so each test reads
    // it after its call.
    return shadowOf(page.activity.getApplicationContext().getSystemService(VibratorManager.class).getDefaultVibrator());
  }

  @Test
  public void vibratePlaysAOneShotOfTheDuration() {
    Page page = Page.start();
    assertEquals("resolve null", page.call("haptics", "vibrate", "{\"duration\": 250}"));
    assertEquals(250, vibrator(page).getMilliseconds());
  }

  @Test
  public void impactFeedbackPlaysTheStylesWaveformOnce() {
    Page page = Page.start();
    assertEquals("resolve null", page.call("haptics", "impactFeedback", "{\"style\": \"heavy\"}"));
    // createWaveform timings alternate off and on, starting with off: wait 0 ms, then buzz 60 ms;
    // repeat -1 means the pattern plays once.
    assertArrayEquals(new long[] {0, 60}, vibrator(page).getPattern());
    assertEquals(-1, vibrator(page).getRepeat());
  }

  @Test
  public void notificationFeedbackPlaysTheTypesWaveform() {
    Page page = Page.start();
    assertEquals("resolve null", page.call("haptics", "notificationFeedback", "{\"type\": \"error\"}"));
    // Read as off/on pairs: 0 off, 60 on, 100 off, 40 on, 80 off, 50 on, which gives three pulses.
    assertArrayEquals(new long[] {0, 60, 100, 40, 80, 50}, vibrator(page).getPattern());
  }

  @Test
  public void selectionFeedbackPlaysTheSelectionWaveform() {
    Page page = Page.start();
    assertEquals("resolve null", page.call("haptics", "selectionFeedback", "{}"));
    assertArrayEquals(new long[] {0, 50}, vibrator(page).getPattern());
  }

  @Test
  public void anUnknownStyleOrAMissingArgumentRejects() {
    Page page = Page.start();
    // Three failure cases: an unknown style, a missing "type", and a missing "duration".
    assertTrue(page.call("haptics", "impactFeedback", "{\"style\": \"bouncy\"}").startsWith("reject "));
    assertTrue(page.call("haptics", "notificationFeedback", "{}").startsWith("reject "));
    assertTrue(page.call("haptics", "vibrate", "{}").startsWith("reject "));
  }
}

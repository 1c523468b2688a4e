/*
 * Robolectric tests that drive the "session" page plugin through Page.call and check what reaches
 * the host, as recorded per handle in ShadowNative.Session, and what SessionWatch holds in its
 * static handle. Every reply comes back as a string, either "resolve <json>" or "reject <json>".
 * The call helper builds each request, and the screen helper finds the OverlayView that present
 * adds to the window's decor view; the tests treat null from it as a dismissed screen. frame and
 * live advance the main looper so that posted work runs. live also hands the screen a surface and
 * window focus, the order a test needs before input counts as live.
 */
package ru.galmetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.galmetia.app.Page;
import unnamed.KeyBarView;
import unnamed.OverlayView;

@RunWith(RobolectricTestRunner.class)
public final class SessionScreenTest {
  /**
   * Labels for the screen's buttons and lines; the tests later expect "Keys" on the keyboard
   * button and "Ctrl" on the key-bar button at index 2.
   */
  static final String TEXTS = "{\"keyboard\":\"Keys\",\"ctrl\":\"Ctrl\",\"esc\":\"Esc\",\"reconnecting\":\"Reconnecting\","
      + "\"disconnectTitle\":\"Disconnect?\",\"disconnect\":\"Disconnect\",\"disconnectCancel\":\"Cancel\"}";
  /**
   * The present test expects "touch" to reach the host as mode 0 and sound false as false; the
   * update test expects "touchpad" to give mode 1.
   */
  static final String SCREEN = "{\"mode\":\"touch\",\"sound\":false,\"texts\":" + TEXTS + "}";

  static String call(Page page, String command, long handle, String screen) {
    // The screen JSON goes in as a quoted string, not as a nested object, and a null screen leaves
    // the field out. For example, call(page, "dismiss", 7, null) sends {"handle":7}.
    return page.call("session", command, "{\"handle\":" + handle + (screen == null ? "" : ",\"screen\":" + JSONObject.quote(screen)) + "}");
  }

  /**
   * Only the decor view's direct children are searched, and the first OverlayView wins.
   */
  static OverlayView screen(Page page) {
    ViewGroup decor = (ViewGroup) page.activity.getWindow().getDecorView();
    for (int i = 0; i < decor.getChildCount(); i++) {
      View child = decor.getChildAt(i);
      if (child instanceof OverlayView) {
        return (OverlayView) child;
      }
    }
    return null;
  }

  static void frame() {
    // Idling the paused main looper for 16 ms runs every task due within that time, so frame
    // callbacks and other posted work get to run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
  }

  /** The device hands the screen its video surface, and the window has focus: input goes live. */
  static void live(Page page, OverlayView screen) {
    Surface surface = new Surface(new SurfaceTexture(0));
    // The proxy answers getSurface and returns null for every other method, so a call to a method
    // with a primitive return type would throw NullPointerException on unboxing.
    screen.surfaceCreated((SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[] {SurfaceHolder.class},
        (proxy, method, args) -> method.getName().equals("getSurface") ? surface : null));
    // Focus comes after the surface, and the frame then lets whatever the two events posted run;
    // the pause test expects input to be unsuspended only after this.
    page.controller.windowFocusChanged(true);
    frame();
  }

  static MotionEvent touch(int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // A single pointer with meta state 0, and down time equal to event time.
    return MotionEvent.obtain(now, now, action, x, y, 0);
  }

  @Test
  public void presentShowsTheScreenOverThePageAndStartsTheWatch() {
    Page page = Page.start();
    // present resolves with null and leaves exactly one OverlayView on the decor view, carrying
    // handle 7.
    assertEquals("resolve null", call(page, "present", 7, SCREEN));
    OverlayView screen = screen(page);
    assertEquals(7L, screen.handle);
    ShadowNative.Session session = ShadowNative.session(7);
    assertEquals(0, session.mode);
    assertFalse(session.sound);
    assertEquals(7L, SessionWatch.handle);
    // Presenting also sets SessionWatch's static handle and starts the service, so the started
    // intent names that class.
    Intent started = shadowOf(page.activity).getNextStartedService();
    assertEquals(SessionWatch.class.getName(), started.getComponent().getClassName());
    assertEquals("Keys", ((TextView) screen.bar.buttons.get("keyboard")).getText().toString());
  }

  @Test
  public void presentWithoutAHandleRejects() {
    Page page = Page.start();
    // Arguments without a handle are rejected before any overlay is added.
    assertEquals("reject {\"message\":\"no session handle\"}", page.call("session", "present", "{}"));
    assertNull(screen(page));
  }

  @Test
  public void updateAppliesModeAndTheReconnectLine() {
    Page page = Page.start();
    call(page, "present", 7, SCREEN);
    assertEquals("resolve null", call(page, "update", 7, "{\"mode\":\"touchpad\",\"reconnecting\":true,\"texts\":" + TEXTS + "}"));
    OverlayView screen = screen(page);
    assertEquals(1, ShadowNative.session(7).mode);
    assertEquals(View.VISIBLE, screen.getReconnectingView().getVisibility());
    assertEquals("Reconnecting", screen.getReconnectingView().getText().toString());
    // An update that has recoveryOnly and no mode hides the reconnect line and leaves the mode at
    // 1, as the next assert checks.
    call(page, "update", 7, "{\"recoveryOnly\":true,\"reconnecting\":false}");
    assertEquals(View.GONE, screen.getReconnectingView().getVisibility());
    assertEquals(1, ShadowNative.session(7).mode);
    // An update for a handle with no presented screen is rejected with that handle in the message.
    assertEquals("reject {\"message\":\"no session 9\"}", call(page, "update", 9, "{}"));
  }

  @Test
  public void dismissClosesTheScreenAndFreesTheHandle() {
    Page page = Page.start();
    call(page, "present", 7, SCREEN);
    assertEquals("resolve null", call(page, "dismiss", 7, null));
    assertNull(screen(page));
    assertTrue(ShadowNative.session(7).detached);
    // Dismissing detaches the host session, clears SessionWatch.handle to 0 and stops the service.
    assertEquals(0L, SessionWatch.handle);
    assertEquals(SessionWatch.class.getName(), shadowOf(page.activity).getNextStoppedService().getComponent().getClassName());
    // A second dismiss of the same handle still resolves null, so callers may dismiss more than
    // once.
    assertEquals("resolve null", call(page, "dismiss", 7, null));
  }

  @Test
  public void aSessionThatEndsItselfClosesTheSameWay() {
    Page page = Page.start();
    call(page, "present", 7, SCREEN);
    // The screen's own callback, invoked with its handle, goes through the same teardown as
    // dismiss.
    screen(page).getCallback().invoke(7L);
    assertNull(screen(page));
    assertTrue(ShadowNative.session(7).detached);
  }

  @Test
  public void touchesReachTheHostAndItsFlagsApply() {
    Page page = Page.start();
    call(page, "present", 7, SCREEN);
    OverlayView screen = screen(page);
    screen.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
    screen.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 200));
    float density = screen.getDensity();
    // The host gets coordinates divided by the screen density. With a density of 2, the tap at
    // (100, 200) px would be recorded as "0 0 50.0 100.0".
    assertEquals("0 0 " + 100 / density + " " + 200 / density, ShadowNative.session(7).touches.get(0));
    // A tap: the host answers UI_TAP, a keyboard-tap haptic.
    assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(screen).lastHapticFeedbackPerformed());
    // Three fingers tapped: the host answers UI_KEYBOARD, the soft keyboard opens.
    long now = SystemClock.uptimeMillis();
    // Three pointers with ids 0 to 2 at x = 120, 160 and 200, all at y = 300.
    MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[3];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[3];
    for (int i = 0; i < 3; i++) {
      props[i] = new MotionEvent.PointerProperties();
      props[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = 120 + 40 * i;
      coords[i].y = 300;
    }
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    // The pointer index sits in the action's bits from 8 up. The count grows 1, 2, 3 as fingers
    // land and stays at 3 for the first POINTER_UP, because that event still counts the finger
    // that lifts.
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (2 << 8), 3, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP | (2 << 8), 3, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_UP | (1 << 8), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    // Focus on the hidden input field is how the test sees that the soft keyboard was opened.
    assertTrue(screen.hiddenInput.hasFocus());
  }

  @Test
  public void typedTextAndKeyBarKeysReachTheHost() {
    Page page = Page.start();
    call(page, "present", 7, SCREEN);
    OverlayView screen = screen(page);
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_H));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_H));
    screen.hiddenInput.onCreateInputConnection(new EditorInfo()).commitText("ey", 1);
    screen.hiddenInput.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    // Traced: the H key gives "h" with no shift, the committed "ey" gives "hey", the deletion of
    // one character before the cursor gives "he", and Enter adds "\n".
    assertEquals("he\n", ShadowNative.session(7).text.toString());

    KeyBarView bar = screen.getBottomBar();
    TextView ctrl = (TextView) bar.buttonViews.get(2);
    assertEquals("Ctrl", ctrl.getText().toString());
    ctrl.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
    ctrl.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));
    // A tap on Ctrl sends key id 2 down and then up, and leaves modifier slot 2 at 1.
    assertEquals("[2 down, 2 up]", ShadowNative.session(7).keys.toString());
    assertEquals(1, ShadowNative.session(7).modifiers[2]);
    // Fn shows the function keys.
    ((TextView) bar.buttonViews.get(Native.K_FN)).performClick();
    assertNotNull(bar.buttonViews.get(12));
  }

  @Test
  public void eachFrameTicksTheHostAndFillsTheStatsLine() {
    Page page = Page.start();
    // The template's {fps}, {rtt} and {path} are filled per frame. The expected line has any digit
    // count for fps, 0 for rtt and the "direct" text for path.
    call(page, "present", 7, "{\"texts\":{\"statsLine\":\"{fps} fps {rtt} ms {path}\",\"direct\":\"direct\"}}");
    OverlayView screen = screen(page);
    // Stats are switched on with true before the frames run, so the later asserts can expect the
    // line to be filled and visible.
    new unnamed.ActionContinuation(1, screen, OverlayView.class, "changeStats", "changeStats(Z)V", 0, 2).invoke(true);
    for (int i = 0; i < 10; i++) {
      frame();
    }
    // The host must see at least one tick per 16 ms frame; the check uses >= because other work
    // may tick it too.
    assertTrue(ShadowNative.session(7).frames.size() >= 10);
    assertTrue(screen.statsView.getText().toString(), screen.statsView.getText().toString().matches("\\d+ fps 0 ms direct"));
    assertEquals(View.VISIBLE, screen.statsView.getVisibility());
  }

  @Test
  public void backAsksToDisconnectAndPauseSuspendsInput() {
    Page page = Page.start();
    call(page, "present", 7, SCREEN);
    page.activity.onBackPressed();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The frame lets the teardown that follows the dialog's positive button run before the screen
    // is looked up.
    frame();
    assertNull(screen(page));
    assertTrue(ShadowNative.session(7).detached);

    call(page, "present", 8, SCREEN);
    // A second session, 8, is presented and made live, so that pause and resume have input to
    // suspend and restore.
    live(page, screen(page));
    assertFalse(ShadowNative.session(8).inputSuspended);
    page.controller.pause();
    assertTrue(ShadowNative.session(8).inputSuspended);
    page.controller.resume();
    assertFalse(ShadowNative.session(8).inputSuspended);
  }

  @Test
  public void removingTheTaskDisconnectsOnce() {
    // The service reads the static handle, so the handle is set before the service is created.
    SessionWatch.handle = 7;
    SessionWatch watch = Robolectric.buildService(SessionWatch.class).create().get();
    watch.onTaskRemoved(null);
    // The second removal finds the handle already 0, so the host records one disconnect, not two.
    watch.onTaskRemoved(null);
    assertEquals(1, ShadowNative.session(7).disconnects);
    assertEquals(0L, SessionWatch.handle);
  }
}

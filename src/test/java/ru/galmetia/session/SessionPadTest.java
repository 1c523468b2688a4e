/*
 * Tests the on-screen game pad and physical gamepad input of a presented session. It covers layout
 * from the page's game description, the hide and edit flows, stick drawing, packing of controller
 * state, rumble, device tracking and TV mouse scrolling. Pad elements are given in dp, with cx and
 * cy as fractions of the pad's size, and the helpers turn them into pixel touches using the
 * screen's density. ShadowNative.session(7) records what the session received, and frames() steps
 * the given number of frames.
 */
package ru.galmetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galmetia.session.SessionScreenTest.call;
import static ru.galmetia.session.SessionScreenTest.frame;
import static ru.galmetia.session.SessionScreenTest.screen;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import ru.galmetia.app.Page;
import unnamed.AppInstanceStore;
import unnamed.AxisQuantizer;
import unnamed.GamepadInputHandler;
import unnamed.Input;
import unnamed.KeyDescriptor;
import unnamed.OverlayView;
import unnamed.PadOverlayView;

@RunWith(RobolectricTestRunner.class)
public final class SessionPadTest {
  /**
   * Four elements in the order A, HIDE, LS and zone, with kinds 1, 2, 3 and 5. centre() and the
   * tests index them 0 to 3 in this order.
   */
  static final String GAME = "{\"title\":\"Racer\",\"exe\":\"racer.exe\",\"editable\":true,\"edit\":{\"move\":\"Move\"},"
      + "\"texts\":{\"back\":\"Back\",\"never\":\"Never\",\"hidden\":\"Pad hidden\",\"editDone\":\"Done\",\"editReset\":\"Reset\"},"
      + "\"elems\":[{\"id\":\"A\",\"kind\":1,\"cx\":0.8,\"cy\":0.6,\"w\":60,\"h\":60,\"letter\":\"A\"},"
      + "{\"id\":\"HIDE\",\"kind\":2,\"cx\":0.5,\"cy\":0.2,\"w\":40,\"h\":40},"
      + "{\"id\":\"LS\",\"kind\":3,\"cx\":0.5,\"cy\":0.7,\"w\":130,\"h\":130},"
      + "{\"id\":\"zone\",\"kind\":5,\"cx\":0.2,\"cy\":0.5,\"w\":100,\"h\":100}]}";

  static Page withPad() {
    Page page = Page.start();
    call(page, "present", 7, "{\"game\":" + GAME + "}");
    return page;
  }

  static void frames(int n) {
    for (int i = 0; i < n; i++) frame();
  }

  /**
   * Takes dp and multiplies by density, since dispatched events are in pixels.
   */
  static void tapAt(OverlayView screen, float xDp, float yDp) {
    float d = screen.getDensity();
    long now = SystemClock.uptimeMillis();
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xDp * d, yDp * d, 0));
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, xDp * d, yDp * d, 0));
  }

  static float[] centre(ShadowNative.Session s, int element) {
    // Entries 2 and 3 of an element are its fractional cx and cy, and multiplying by the pad size
    // gives the centre in dp. For example, A at 0.8 on an 800 dp wide pad sits at 640 dp.
    double[] e = s.padElements.get(element);
    return new float[] {(float) e[2] * s.padWidth, (float) e[3] * s.padHeight};
  }

  @Test
  public void theGamePadShowsWhatThePageConfiguredAndLeavesWithIt() {
    Page page = withPad();
    OverlayView screen = screen(page);
    PadOverlayView pad = screen.padView;
    assertNotNull(pad);
    ShadowNative.Session session = ShadowNative.session(7);
    assertEquals(Arrays.asList("A", "HIDE", "LS", "zone"), session.padIds);
    // A game pad locks the activity to sensor landscape.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.activity.getRequestedOrientation());
    // Sixty frames pass before key geometry and alpha are read.
    frames(60);
    KeyDescriptor a = pad.keys.get(0);
    assertEquals("A", a.id);
    // x is the left edge: cx times the pad width, minus half of the 60 dp width.
    assertEquals(0.8f * session.padWidth - 30, a.x, 0.01f);
    assertEquals(60f, a.unitWidth, 0.01f);
    assertEquals(0.92f, a.alpha, 0.01f);
    // Four elements give three keys. The zone is not among them, since key 0 is A and key 2 is the
    // stick.
    assertEquals(3, pad.keys.size());

    // An update without a game drops the pad from the screen at once, but the view is detached
    // only after further frames.
    call(page, "update", 7, "{}");
    assertNull(screen.padView);
    assertFalse(session.padActive);
    frames(40);
    assertNull(pad.getParent());
  }

  @Test
  public void hidingThePadShowsTheNoticeWhoseBackBringsItBack() {
    Page page = withPad();
    OverlayView screen = screen(page);
    PadOverlayView pad = screen.padView;
    frames(5);
    ShadowNative.Session session = ShadowNative.session(7);
    float[] hide = centre(session, 1);
    // Taps element 1, HIDE, at its centre.
    tapAt(screen, hide[0], hide[1]);
    assertTrue(pad.hiddenByPerson);
    assertTrue(session.padAway);
    assertEquals("[hide]", session.actions.toString());
    // Child 1 of the action panel is the Back button, labelled from the game's texts.
    TextView back = (TextView) pad.actionPanel.getChildAt(1);
    assertEquals("Back", back.getText().toString());
    back.performClick();
    assertFalse(pad.hiddenByPerson);
    assertFalse(session.padAway);
    assertEquals("[hide, back]", session.actions.toString());
  }

  @Test
  public void editingPicksAnElementFromItsMenuAndDoneEnds() {
    Page page = withPad();
    OverlayView screen = screen(page);
    PadOverlayView pad = screen.padView;
    frames(5);
    // Edit mode is entered through the action handler. Tapping A then offers a menu built from the
    // game's edit labels.
    new AppInstanceStore(screen).handleAction("edit");
    ShadowNative.Session session = ShadowNative.session(7);
    assertTrue(session.padEdit);
    float[] a = centre(session, 0);
    tapAt(screen, a[0], a[1]);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals("Move", menu.getMenu().getItem(0).getTitle().toString());
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    // Actions are recorded as name:id.
    assertEquals("[move:A]", session.actions.toString());
    ((TextView) pad.editPanel.getChildAt(2)).performClick();
    assertFalse(session.padEdit);
    assertNull(pad.editPanel);
  }

  @Test
  public void aHeldStickDrawsItsKnobUnderTheFingerUpToItsRim() {
    Page page = withPad();
    OverlayView screen = screen(page);
    frames(5);
    ShadowNative.Session session = ShadowNative.session(7);
    float[] stick = centre(session, 2);
    KeyDescriptor knob = screen.padView.keys.get(2);
    // At rest the knob sits at the stick's centre.
    assertEquals(stick[0], knob.circleX, 0.01f);
    float d = screen.getDensity();
    long now = SystemClock.uptimeMillis();
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stick[0] * d, stick[1] * d, 0));
    // A 10 dp drag moves the knob the full 10 dp.
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (stick[0] + 10) * d, stick[1] * d, 0));
    frames(2);
    assertEquals(stick[0] + 10, knob.circleX, 0.01f);
    // A 90 dp pull upward stops the knob 38 dp from the centre. Lifting the finger returns it to
    // the centre.
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, stick[0] * d, (stick[1] - 90) * d, 0));
    frames(2);
    assertEquals(stick[1] - 38, knob.circleY, 0.01f);
    screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stick[0] * d, (stick[1] - 90) * d, 0));
    frames(2);
    assertEquals(stick[1], knob.circleY, 0.01f);
  }

  @Test
  public void gamepadStateIsPackedAndSentOnlyWhenItChanges() {
    Page page = withPad();
    GamepadInputHandler gamepad = screen(page).gamepad;
    // State is set directly: A held, axis slot 0 at 0.5 and slot 7 at 1.
    gamepad.pressedKeys.add(KeyEvent.KEYCODE_BUTTON_A);
    gamepad.axisValues[0] = 0.5f;
    gamepad.axisValues[7] = 1f;
    gamepad.updateAxes();
    ShadowNative.Session session = ShadowNative.session(7);
    // 4098 is 0x1000 for A plus 0x0002, the bit packingRules gets from a hat value past half way.
    // The 0.5 on slot 0 lands as 16384 in the fourth entry.
    assertEquals("[4098, 0, 0, 16384, 0, 0, 0]", Arrays.toString(session.controller));
    // Clearing the recorded state and updating again with nothing changed leaves it null, so an
    // unchanged state is not sent again.
    session.controller = null;
    gamepad.updateAxes();
    assertNull(session.controller);
  }

  @Test
  public void rumbleFromTheHostPlaysOnThePhoneWhileInputIsLive() {
    Page page = Page.start();
    call(page, "present", 7, "{}");
    OverlayView screen = screen(page);
    ShadowNative.Session session = ShadowNative.session(7);
    android.os.Vibrator vibrator = page.activity.getSystemService(android.os.Vibrator.class);
    // A rumble queued before input is live is not played, even after frames pass.
    session.rumble.add(new long[] {5, 65535, 0, 300});
    frames(2);
    assertFalse(shadowOf(vibrator).isVibrating());
    SessionScreenTest.live(page, screen);
    session.rumble.add(new long[] {6, 65535, 0, 300});
    frames(2);
    assertTrue(shadowOf(vibrator).isVibrating());
    // Once input is live, the next entry vibrates for 300 ms, its last value.
    assertEquals(300, shadowOf(vibrator).getMilliseconds());
  }

  @Test
  public void aConnectedGamepadIsTrackedItsButtonsSentAndItsRemovalReported() {
    Page page = Page.start();
    call(page, "present", 7, "{\"texts\":{\"gameOffer\":\"Play with the gamepad?\"}}");
    OverlayView screen = screen(page);
    SessionScreenTest.live(page, screen);
    // An external device with gamepad and joystick sources.
    InputDevice pad = new InputDevice.Builder().setId(5).setName("pad").setExternal(true)
        .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).build();
    android.hardware.input.InputManager input = page.activity.getSystemService(android.hardware.input.InputManager.class);
    // The device is registered with the shadow input manager first, then the added callback is
    // called directly with its id.
    shadowOf(input).addInputDevice(pad);
    screen.gamepad.onInputDeviceAdded(5);
    assertEquals(5, screen.gamepad.deviceId);
    assertTrue(screen.controllerConnected);

    long now = SystemClock.uptimeMillis();
    screen.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B, 0, 0, 5, 0, 0, InputDevice.SOURCE_GAMEPAD));
    ShadowNative.Session session = ShadowNative.session(7);
    // A gamepad button types no text.
    assertTrue(session.text.length() == 0);
    // Without a pad the host turns the report down and the game offer shows; Yes switches to the pad.
    assertNull(session.controller);
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Play with the gamepad?", shadowOf(offer).getTitle().toString());
    offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    frame();
    assertEquals("[pad]", session.actions.toString());
    screen.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 5, 0, 0, InputDevice.SOURCE_GAMEPAD));
    // 0x3000 is A's 0x1000 together with 0x2000, since the earlier B down was never followed by an
    // up.
    assertEquals(0x3000, session.controller[0]);

    shadowOf(input).removeInputDevice(5);
    // Removal clears the connected flag and the sent report, and resets the tracked id to -1.
    screen.gamepad.onInputDeviceRemoved(5);
    assertFalse(screen.controllerConnected);
    assertNull(session.controller);
    assertEquals(-1, screen.gamepad.deviceId);
  }

  @Test
  public void packingRules() {
    // Hat past half way presses the direction; the A key and hat-down together.
    assertEquals(0x1000 | 0x0002, Input.encodeKeys(new HashSet<>(Collections.singleton(KeyEvent.KEYCODE_BUTTON_A)), 0.2f, 0.7f));
    // Both values at -1 set 0x0004 and 0x0001.
    assertEquals(0x0004 | 0x0001, Input.encodeKeys(Collections.emptySet(), -1f, -1f));
    // Out-of-range input clamps, so -3 gives -32767, the full negative scale.
    assertEquals(-32767, Input.encodeAxis(-3f));
    // A trigger within its range, and from its key alone when it has no axis.
    assertEquals(128, AxisQuantizer.quantize(0.5f, 0f, 1f, false));
    assertEquals(255, AxisQuantizer.quantize(0f, null, null, true));
    assertEquals(0, AxisQuantizer.quantize(-1f, 0f, 1f, false));
  }

  @Test
  @Config(qualifiers = "television")
  public void aMouseOnTvMovesTheRemotePointerWithWholeScrollSteps() {
    Page page = Page.start();
    call(page, "present", 7, "{}");
    OverlayView screen = screen(page);
    SessionScreenTest.live(page, screen);
    long now = SystemClock.uptimeMillis();
    MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties()};
    props[0].toolType = MotionEvent.TOOL_TYPE_MOUSE;
    MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
    coords[0].x = 40;
    coords[0].y = 80;
    coords[0].setAxisValue(MotionEvent.AXIS_VSCROLL, 0.6f);
    // Two scroll events of 0.6 each: the first reaches no whole step, and the second brings the
    // total past 1.0.
    for (int i = 0; i < 2; i++) {
      screen.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, props, coords, 0,
          MotionEvent.BUTTON_SECONDARY, 1, 1, 5, 0, InputDevice.SOURCE_MOUSE, 0));
    }
    float d = screen.getDensity();
    ShadowNative.Session session = ShadowNative.session(7);
    // Coordinates are sent in dp, pixels divided by density. The last field is 0 for the first
    // event and 1 for the second, the whole scroll steps each one produced.
    assertEquals("[mouse " + 40 / d + " " + 80 / d + " 4 0 0, mouse " + 40 / d + " " + 80 / d + " 4 0 1]", session.touches.toString());
  }
}

/*
 * Checks how the app treats remote, gamepad and joystick input in television mode, and how the
 * launch video behaves. Events are dispatched to the activity, and what reached the page is read
 * from ShadowHostWebView.keys through keysOn. Tests marked @Config(qualifiers = "television") run
 * as a TV; the phone test shows the same input passing through unchanged. launchVideo posts "play"
 * on the EnotTvLaunchVideo channel and takes the VideoView from the last content child;
 * pageReceived gives the page's latest script after one frame.
 */
package ru.galmetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.input.InputManager;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputDevice;

import unnamed.WebViewProviders;

@RunWith(RobolectricTestRunner.class)
public final class TvModeTest {
  /** The keys the page received, as "code down|up [keyboard]". */
  private static List<String> keysOn(RustWebView webView) {
    List<String> keys = new ArrayList<>();
    for (KeyEvent event : ((ShadowHostWebView) Shadow.extract(webView)).keys) {
      // Any action other than ACTION_DOWN prints as "up"; the source is compared exactly, so only
      // pure SOURCE_KEYBOARD prints "keyboard".
      keys.add(event.getKeyCode() + (event.getAction() == KeyEvent.ACTION_DOWN ? " down" : " up")
          + (event.getSource() == InputDevice.SOURCE_KEYBOARD ? " keyboard" : ""));
    }
    return keys;
  }

  private static KeyEvent press(int keyCode) {
    // A key-down only, from device id 3 with source SOURCE_GAMEPAD; no key-up is ever sent.
    return new KeyEvent(10, 20, KeyEvent.ACTION_DOWN, keyCode, 0, 0, 3, 0, 0, InputDevice.SOURCE_GAMEPAD);
  }

  private static MotionEvent move(int deviceId, int axisX, float x, int axisY, float y) {
    MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
    MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
    coords.setAxisValue(axisX, x);
    coords.setAxisValue(axisY, y);
    // A single-pointer ACTION_MOVE from a joystick source; every axis left unset reads 0.
    return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] {properties},
        new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, deviceId, 0, InputDevice.SOURCE_JOYSTICK, 0);
  }

  private static boolean stick(Page page, float x, float y) {
    // Device 7 is never registered with InputManager, so it has no known D-pad keys.
    return page.activity.dispatchGenericMotionEvent(move(7, MotionEvent.AXIS_X, x, MotionEvent.AXIS_Y, y));
  }

  @Test
  @Config(qualifiers = "television")
  public void remoteAndGamepadKeysArriveAsEnterAndBack() {
    Page page = Page.start();
    for (int key : new int[] {KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_DPAD_LEFT}) {
      page.activity.dispatchKeyEvent(press(key));
    }
    // DPAD_CENTER (23) and BUTTON_A (96) reach the page as ENTER (66) from a keyboard source, and
    // BUTTON_B (97) as BACK (4); DPAD_LEFT (21) passes through with its gamepad source.
    assertEquals(Arrays.asList("66 down keyboard", "66 down keyboard", "4 down keyboard", "21 down"), keysOn(page.webView));
  }

  @Test
  @Config(qualifiers = "television")
  public void joystickMovesBecomeOneDpadPressPerDirection() {
    Page page = Page.start();
    assertTrue(stick(page, 0.7f, 0f));
    assertTrue(stick(page, 0.5f, 0.1f));
    assertTrue(stick(page, 0.2f, 0f));
    assertTrue(stick(page, 0.5f, 0f));
    assertTrue(stick(page, 0f, -0.7f));
    // The five moves give one right press (22) and one up press (19), each a down and an up. The
    // 0.5/0.1 and 0.2 moves add nothing, and going back to 0.5 brings no second right press, so
    // 0.5 is not enough for a press where 0.7 is.
    assertEquals(Arrays.asList("22 down", "22 up", "19 down", "19 up"), keysOn(page.webView));
  }

  @Test
  @Config(qualifiers = "television")
  public void theHatIsIgnoredOnADeviceWithDpadKeys() {
    Page page = Page.start();
    InputDevice remote = ShadowInputDevice.makeInputDeviceNamed("remote");
    shadowOf(page.activity.getSystemService(InputManager.class)).addInputDevice(remote);
    // The remote is registered with the key codes 21, 22, 19 and 20: left, right, up and down.
    shadowOf(page.activity.getSystemService(InputManager.class)).addInputDeviceKeys(remote.getId(), new int[] {21, 22, 19, 20});
    MotionEvent hat = move(remote.getId(), MotionEvent.AXIS_HAT_X, -1f, MotionEvent.AXIS_HAT_Y, 0f);
    shadowOf(hat).setDevice(remote);
    // The remote's hat move is consumed, since it returns true, yet no key reaches the page.
    assertTrue(page.activity.dispatchGenericMotionEvent(hat));
    assertEquals(Arrays.asList(), keysOn(page.webView));
    // The same hat move from the unregistered device 7 turns HAT_X 1 into one right press.
    assertTrue(page.activity.dispatchGenericMotionEvent(move(7, MotionEvent.AXIS_HAT_X, 1f, MotionEvent.AXIS_HAT_Y, 0f)));
    assertEquals(Arrays.asList("22 down", "22 up"), keysOn(page.webView));
  }

  @Test
  public void onAPhoneKeysAndJoystickMovesPassUnchanged() {
    Page page = Page.start();
    page.webView.setFocusableInTouchMode(true);
    // On a phone the test gives the WebView focus by hand, so the keys have somewhere to go.
    page.webView.requestFocus();
    page.activity.dispatchKeyEvent(press(KeyEvent.KEYCODE_BUTTON_A));
    stick(page, 0.9f, 0f);
    // BUTTON_A arrives unchanged as 96 from the gamepad, and the joystick move adds no key.
    assertEquals(Arrays.asList("96 down"), keysOn(page.webView));
  }

  @Test
  @Config(qualifiers = "television")
  public void configureWebViewSetsUpTheWebViewForTv() {
    Page page = Page.start();
    assertTrue(page.webView.getSettings().getUserAgentString().endsWith(" GalmeTiaTV"));
    assertFalse(page.webView.getSettings().getMediaPlaybackRequiresUserGesture());
    assertEquals(60f, page.activity.getWindow().getAttributes().preferredRefreshRate, 0f);
    assertEquals(-16053232, shadowOf(page.webView).getBackgroundColor());
    assertTrue(page.webView.isFocusableInTouchMode());
    // This holds only because ShadowHostActivity reports the window's focus and ShadowHostWebView
    // lets the sized WebView take it.
    assertSame(page.webView, page.activity.getCurrentFocus());
    assertFalse(WebViewProviders.getProvider(page.webView).postFromPage("EnotTvLaunchVideo", "play", "https://elsewhere.example"));
    // The channel accepts the app's own origin and refuses any other; launchVideo uses the http
    // form of that origin.
    assertTrue(WebViewProviders.getProvider(page.webView).postFromPage("EnotTvLaunchVideo", "play", "https://tauri.localhost"));
  }

  private static VideoView launchVideo(Page page) {
    assertTrue(WebViewProviders.getProvider(page.webView).postFromPage("EnotTvLaunchVideo", "play", "http://tauri.localhost"));
    // One frame lets the view that "play" posts be added to the content.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    ViewGroup content = page.activity.findViewById(android.R.id.content);
    // The video sits in a FrameLayout added as the last content child, as that layout's first
    // child.
    return (VideoView) ((FrameLayout) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
  }

  private static String pageReceived(Page page) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    // Only the latest script is returned, so it must be read right after the event that sends it.
    return shadowOf(page.webView).getLastEvaluatedJavascript();
  }

  @Test
  @Config(qualifiers = "television")
  public void theLaunchVideoPlaysOverThePageAndReportsHowItEnded() {
    Page page = Page.start();
    VideoView video = launchVideo(page);
    assertEquals("android.resource://ru.galmetia.app/" + R.raw.launch, shadowOf(video).getVideoURIString());
    assertTrue(video.isPlaying());
    // Playing to the end sends "fallback" and removes the overlay, leaving one content child.
    shadowOf(video).getOnCompletionListener().onCompletion(null);
    assertEquals("window.EnotTvLaunchVideo.onmessage({data: \"fallback\"})", pageReceived(page));
    assertEquals(1, ((ViewGroup) page.activity.findViewById(android.R.id.content)).getChildCount());

    launchVideo(page);
    // A full center press during playback sends "skip".
    page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
    page.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    assertEquals("window.EnotTvLaunchVideo.onmessage({data: \"skip\"})", pageReceived(page));

    launchVideo(page);
    page.webView.evaluateJavascript("", null); // so that the reply below is the one the pause sends
    // Pausing the activity during playback also sends "skip" and removes the overlay.
    page.controller.pause();
    assertEquals("window.EnotTvLaunchVideo.onmessage({data: \"skip\"})", pageReceived(page));
    assertEquals(1, ((ViewGroup) page.activity.findViewById(android.R.id.content)).getChildCount());
  }
}

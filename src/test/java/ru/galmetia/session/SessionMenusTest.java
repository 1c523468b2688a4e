/*
 * Drives the remote session overlay's controls through real view events, on a page that presented
 * session 7. It covers the pill and its button row, the displays menu, the disconnect
 * confirmation, the TV quick menu, the settings sheet and the onboarding cards. Effects are read
 * from the widgets and from ShadowNative.session(7), which records what the session was told.
 * Helpers shared with SessionScreenTest supply the present call, frame stepping and the current
 * screen. frame() is called wherever a change only lands on the next frame.
 */
package ru.galmetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galmetia.session.SessionScreenTest.call;
import static ru.galmetia.session.SessionScreenTest.frame;
import static ru.galmetia.session.SessionScreenTest.screen;
import static ru.galmetia.session.SessionScreenTest.touch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import ru.galmetia.app.Page;
import unnamed.OnboardingOverlay;
import unnamed.OverlayView;
import unnamed.RemoteToolbar;
import unnamed.ScrollHintLayout;

@RunWith(RobolectricTestRunner.class)
public final class SessionMenusTest {
  /**
   * These are the label texts the present call hands over, and the assertions compare against
   * them, so changing one here means changing its expected string too. Templates keep placeholders
   * such as {n} and {fps} for the code under test to fill.
   */
  static final String TEXTS = "{\"keyboard\":\"Keyboard\",\"modeTouch\":\"Touch\",\"modeTouchpad\":\"Touchpad\",\"displays\":\"Displays\","
      + "\"display\":\"Display {n}\",\"displaysAll\":\"All\",\"more\":\"More\",\"disconnect\":\"Disconnect\",\"disconnectCancel\":\"Cancel\","
      + "\"stats\":\"Stats\",\"sound\":\"Sound\",\"viewOnly\":\"View only\",\"shortcuts\":\"Shortcuts\",\"gestures\":\"Gestures\",\"tvMenuTitle\":\"Menu\",\"tvMenu\":\"Menu\","
      + "\"next\":\"Next\",\"done\":\"Done\",\"skip\":\"Skip\",\"cardTouch.title\":\"Touch\",\"cardHold.title\":\"Hold\","
      + "\"statsLine\":\"{fps} fps\"}";

  /**
   * extra is spliced in right after the texts object inside the options, so a non-empty extra must
   * start with a comma, as in ,"cards":true.
   */
  static Page presented(String extra) {
    Page page = Page.start();
    call(page, "present", 7, "{\"texts\":" + TEXTS + extra + "}");
    return page;
  }

  /**
   * Looks up a toolbar button by name in bar.buttons; the cast fails if that entry is not a
   * TextView.
   */
  static TextView button(OverlayView screen, String name) {
    return (TextView) screen.bar.buttons.get(name);
  }

  /**
   * Sends a down and an up at (5, 5) in the view's own coordinates, which the view's touch
   * handling reads as a tap.
   */
  static void tap(View view) {
    view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
    view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
  }

  /**
   * Depth-first search in child order that returns the first Switch whose text equals the label
   * exactly, or null.
   */
  static Switch switchLabelled(View root, String label) {
    if (root instanceof Switch && ((Switch) root).getText().toString().equals(label)) {
      return (Switch) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        Switch found = switchLabelled(((ViewGroup) root).getChildAt(i), label);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * The same search for any TextView. A Switch is a TextView too, so a switch carrying the label
   * can match here.
   */
  static TextView textLabelled(View root, String label) {
    if (root instanceof TextView && ((TextView) root).getText().toString().equals(label)) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = textLabelled(((ViewGroup) root).getChildAt(i), label);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void thePillOpensTheRowWhoseButtonsWorkAndWhichHidesAfterFourSeconds() {
    Page page = presented("");
    OverlayView screen = screen(page);
    RemoteToolbar bar = screen.bar;
    tap(bar.pill);
    assertTrue(bar.visible);
    assertEquals(View.VISIBLE, bar.buttonRow.getVisibility());
    // While the row is open, the session is marked suppressed.
    assertTrue(ShadowNative.session(7).suppressed);

    button(screen, "keyboard").performClick();
    assertTrue(screen.hiddenInput.hasFocus());
    button(screen, "mode").performClick();
    // One click moves the mode to 1 and relabels the button with the Touchpad text.
    assertEquals(1, ShadowNative.session(7).mode);
    assertEquals("Touchpad", button(screen, "mode").getText().toString());
    // The displays button stays hidden because no second host display was set up.
    assertEquals(View.GONE, button(screen, "displays").getVisibility());
    // A long press on the keyboard button shows the bottom key bar.
    button(screen, "keyboard").performLongClick();
    assertEquals(View.VISIBLE, screen.getBottomBar().getVisibility());

    // Advancing the main looper by four seconds runs the row's hide timer, which also lifts
    // suppression.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertFalse(bar.visible);
    assertEquals(View.GONE, bar.buttonRow.getVisibility());
    assertFalse(ShadowNative.session(7).suppressed);
  }

  @Test
  public void thePillIsDraggedToTheOtherSide() {
    Page page = presented("");
    RemoteToolbar bar = screen(page).bar;
    View pill = bar.pill;
    assertTrue(bar.onLeft);
    long now = android.os.SystemClock.uptimeMillis();
    // These are pixel coordinates. The move from x 10 to 260 crosses the middle, so the pill
    // settles on the right and the row stays closed.
    pill.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    pill.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 260, 10, 0));
    pill.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 260, 10, 0));
    assertFalse(bar.onLeft);
    assertFalse(bar.visible);
    assertTrue(pill.getX() > screen(page).getWidth() / 2f);
  }

  @Test
  public void theDisplaysMenuShowsTheHostsDisplays() {
    Page page = Page.start();
    // This is set before present, and a frame passes before the displays button is checked; the
    // button appears once two host displays are reported.
    ShadowNative.session(7).hostDisplays = 2;
    call(page, "present", 7, "{\"texts\":" + TEXTS + "}");
    OverlayView screen = screen(page);
    frame();
    TextView displays = button(screen, "displays");
    assertEquals(View.VISIBLE, displays.getVisibility());
    displays.performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // The menu holds two items from the Display {n} template plus All. Item 1 reads Display 2 and
    // sends 1 to the session, so titles count from 1 while the sent value is the item's position.
    assertEquals(3, menu.getMenu().size());
    assertEquals("Display 2", menu.getMenu().getItem(1).getTitle().toString());
    assertEquals("All", menu.getMenu().getItem(2).getTitle().toString());
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
    assertEquals("[1]", ShadowNative.session(7).displays.toString());
  }

  @Test
  public void disconnectAsksFirstAndCancelKeepsTheSession() {
    Page page = presented("");
    OverlayView screen = screen(page);
    button(screen, "disconnect").performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    // One frame closes the dialog and a second clears the screen's reference to it; the screen
    // itself stays.
    frame();
    assertFalse(dialog.isShowing());
    frame();
    assertNull(screen.disconnectDialog);
    assertEquals(screen, screen(page));

    button(screen, "disconnect").performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    frame();
    assertNull(screen(page));
    assertTrue(ShadowNative.session(7).detached);
  }

  @Test
  @Config(qualifiers = "television")
  public void theTvQuickMenuSwitchesStatsSoundAndViewOnly() {
    Page page = presented("");
    OverlayView screen = screen(page);
    assertTrue(screen.tvMode);
    SessionScreenTest.live(page, screen);
    // The handle's label shows as the screen opens, then slides back leaving the dim dot.
    ScrollHintLayout handle = screen.bar.handle;
    // After one second the handle's label is fully shown. Four more seconds fade it to 0 and leave
    // the level view at 0.14 alpha.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("Menu", handle.label.getText().toString());
    assertEquals(1f, handle.label.getAlpha(), 0.01f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertEquals(0f, handle.label.getAlpha(), 0.01f);
    assertEquals(0.14f, handle.levelView.getAlpha(), 0.01f);
    // A mouse click on the dot opens the quick menu.
    float dot = handle.getWidth() - handle.pillHeight / 2f;
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent click = touch(action, dot, handle.getHeight() / 2f);
      click.setSource(InputDevice.SOURCE_MOUSE);
      handle.dispatchTouchEvent(click);
    }
    frame();
    Dialog menu = ShadowDialog.getLatestDialog();
    assertTrue(menu.isShowing());
    View root = menu.getWindow().getDecorView();
    switchLabelled(root, "Stats").performClick();
    assertTrue(screen.showStats);
    assertEquals(View.VISIBLE, screen.statsView.getVisibility());
    switchLabelled(root, "Sound").performClick();
    // Sound starts on, so one click turns it off.
    assertFalse(ShadowNative.session(7).sound);
    switchLabelled(root, "View only").performClick();
    assertTrue(ShadowNative.session(7).viewOnly);
    // With a single host display, the quick menu has no Displays entry.
    assertNull(textLabelled(root, "Displays"));
    // Gamepad B, pressed and released, closes the menu, and the screen's menuDialog is cleared
    // after the next frame.
    menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_B));
    menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_B));
    frame();
    assertFalse(menu.isShowing());
    assertNull(screen.menuDialog);
  }

  @Test
  public void theSettingsSheetSendsShortcutsAndSwitchesViewOnly() {
    Page page = presented("");
    OverlayView screen = screen(page);
    button(screen, "more").performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    View root = sheet.getWindow().getDecorView();
    // Shortcuts opens a popup whose first item is Ctrl+Alt+Del; choosing it records combo 1 on the
    // session.
    textLabelled(root, "Shortcuts").performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals("Ctrl+Alt+Del", menu.getMenu().getItem(0).getTitle().toString());
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    assertEquals("[1]", ShadowNative.session(7).combos.toString());
    switchLabelled(root, "View only").performClick();
    assertTrue(ShadowNative.session(7).viewOnly);
    // Switching to view only also sets hideKeys on the screen.
    assertTrue(screen.hideKeys);
    // Gestures closes the sheet and shows the cards; closing them brings the sheet back.
    textLabelled(root, "Gestures").performClick();
    frame();
    assertFalse(sheet.isShowing());
    // The cards are added as the screen's last child.
    OnboardingOverlay cards = (OnboardingOverlay) screen.getChildAt(screen.getChildCount() - 1);
    cards.skipButton.performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // Skip brings back a fresh sheet, a different dialog from the one Gestures closed.
    assertTrue(ShadowDialog.getLatestDialog() != sheet);
  }

  @Test
  public void theOnboardingCardsStepThroughAndAreRecordedSeen() {
    Page page = presented(",\"cards\":true");
    OverlayView screen = screen(page);
    OnboardingOverlay cards = null;
    // Keeps the last OnboardingOverlay among the children; cards stays null if none is present.
    for (int i = 0; i < screen.getChildCount(); i++) {
      if (screen.getChildAt(i) instanceof OnboardingOverlay) cards = (OnboardingOverlay) screen.getChildAt(i);
    }
    assertEquals("Touch", cards.titleView.getText().toString());
    cards.nextButton.performClick();
    // A key the texts lack shows empty.
    assertEquals("", cards.titleView.getText().toString());
    cards.nextButton.performClick();
    assertEquals("Hold", cards.titleView.getText().toString());
    // On the last card the next button reads Done, and clicking it detaches the overlay and
    // records the cards as seen.
    assertEquals("Done", cards.nextButton.getText().toString());
    cards.nextButton.performClick();
    assertNull(cards.getParent());
    assertTrue(ShadowNative.session(7).cardsSeen);
  }
}

/*
 * Robolectric shadow for every WebView in these tests, found through Shadow.extract. keys and
 * scripts only grow over the WebView's life and are never cleared. Page.reply reads scripts, and
 * TvModeTest reads keys. Measuring, placing and focusing go to View's own code through the @Direct
 * reflector, so the WebView gets a real size and can hold focus.
 */
package ru.galmetia.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's WebView engine neither measures nor places the view, which leaves every WebView zero-sized and so
 * unable to take focus, and drops the keys it is sent; this host stand-in sizes and focuses it as a plain View and keeps the keys
 * and scripts that reach the page, keeping the rest of Robolectric's WebView.
 */
@Implements(WebView.class)
public class ShadowHostWebView extends ShadowWebView {
  @RealObject WebView webView;
  /**
   * Key events in dispatch order, Back included, although Back is handed on.
   */
  public final List<KeyEvent> keys = new ArrayList<>();
  public final List<String> scripts = new ArrayList<>();

  @Implementation
  protected void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
    // Recorded first and then passed to Robolectric's WebView, so its last-evaluated script also
    // stays available.
    scripts.add(script);
    super.evaluateJavascript(script, resultCallback);
  }

  @Implementation
  protected boolean dispatchKeyEvent(KeyEvent event) {
    keys.add(event);
    // Like a real WebView, the page leaves Back to the activity.
    return event.getKeyCode() != KeyEvent.KEYCODE_BACK;
  }

  @Implementation
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize(0, spec) takes the offered size for EXACTLY and AT_MOST specs and 0 for
    // UNSPECIFIED, so the view fills what its parent offers.
    reflector(ViewReflector.class, webView).setMeasuredDimension(
        View.getDefaultSize(0, widthMeasureSpec), View.getDefaultSize(0, heightMeasureSpec));
  }

  @Implementation
  protected boolean setFrame(int left, int top, int right, int bottom) {
    // @Direct calls View's own setFrame, skipping the WebView shadow, so left, top, right and
    // bottom are really stored.
    return reflector(ViewReflector.class, webView).setFrame(left, top, right, bottom);
  }

  @Implementation
  protected boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    // Focus follows View's rules, which need the non-zero size set above.
    return reflector(ViewReflector.class, webView).requestFocus(direction, previouslyFocusedRect);
  }

  @Implementation
  protected View findFocus() {
    return reflector(ViewReflector.class, webView).findFocus();
  }

  @ForType(View.class)
  interface ViewReflector {
    @Direct
    View findFocus();

    @Direct
    boolean requestFocus(int direction, Rect previouslyFocusedRect);

    void setMeasuredDimension(int width, int height);

    @Direct
    boolean setFrame(int left, int top, int right, int bottom);
  }
}

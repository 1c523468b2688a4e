package ru.galmetia.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's WebView, measured and placed as a plain View is (Robolectric's own leaves it 0x0 at 0,0), so that it
 * takes its layout's size and place.
 */
@Implements(WebView.class)
public class ShadowSizedWebView extends ShadowWebView {
  @RealObject WebView webView;

  @Implementation
  protected void onMeasure(int widthSpec, int heightSpec) {
    reflector(AsView.class, webView).setMeasuredDimension(View.getDefaultSize(0, widthSpec), View.getDefaultSize(0, heightSpec));
  }

  @Implementation
  protected boolean setFrame(int left, int top, int right, int bottom) {
    return reflector(AsView.class, webView).setFrame(left, top, right, bottom);
  }

  @ForType(View.class)
  interface AsView {
    @Direct
    void setMeasuredDimension(int width, int height);

    @Direct
    boolean setFrame(int left, int top, int right, int bottom);
  }
}

// Stand-in for androidx.webkit's WebViewProviderAdapter and the WebView provider behind it (under a made-up name).
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class ProviderAdapter {
  public final WebView webView;
  final Map<String, Object[]> listeners = new HashMap<>();
  public final WebViewProviderBoundaryInterface delegate = (name, rules, handler) -> listeners.put(name, new Object[] {rules, handler});

  ProviderAdapter(WebView webView) {
    this.webView = webView;
  }

  /**
   * What the page does with window[name].postMessage(message): the listener gets it when the page's origin is allowed,
   * and its replies reach the page as the object's onmessage({data}).
   */
  public boolean postFromPage(String name, String message, String origin) {
    Object[] listener = listeners.get(name);
    // Origins match here only as exact strings, unlike WebView's allowed-origin rules, which also
    // accept "*" and wildcard subdomains.
    if (listener == null || !Arrays.asList((String[]) listener[0]).contains(origin)) {
      return false;
    }
    ReplyChannel reply = data -> webView.post(() -> webView.evaluateJavascript(
        "window." + name + ".onmessage({data: " + org.json.JSONObject.quote(data) + "})", null));
    try {
      ((InvocationHandler) listener[1]).invoke(null,
          WebMessageCallback.class.getMethod("onPostMessage", WebView.class, String.class, Uri.class, boolean.class, ReplyChannel.class),
          new Object[] {webView, message, Uri.parse(origin), true, reply});
    } catch (Throwable e) {
      throw new IllegalStateException(e);
    }
    return true;
  }
}

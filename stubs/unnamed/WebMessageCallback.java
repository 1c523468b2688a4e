// Stand-in for androidx.webkit's WebMessageListenerAdapter (under a made-up name): hands a page message to the listener.
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public final class WebMessageCallback {
  public final int kind;
  public final LaunchVideoMessageListener listener;

  public WebMessageCallback(int kind, LaunchVideoMessageListener listener) {
    this.kind = kind;
    this.listener = listener;
  }

  public void onPostMessage(WebView view, String message, Uri sourceOrigin, boolean isMainFrame, ReplyChannel reply) {
    listener.onPostMessage(view, message, sourceOrigin, isMainFrame, reply);
  }
}

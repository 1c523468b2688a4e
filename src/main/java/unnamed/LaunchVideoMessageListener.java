/*
 * Takes a page message and hands the reply channel to the target TvLaunchVideo, then starts
 * playback.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import ru.galmetia.app.TvLaunchVideo;

/** The page's messages to the TV launch video; {@link #kind} selects the body. */
public final class LaunchVideoMessageListener {
  public final int kind;
  public final Object target;

  public LaunchVideoMessageListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public final void onPostMessage(WebView view, String message, Uri sourceOrigin, boolean isMainFrame, ReplyChannel reply) {
    // 11: the page asks for the TV launch video; the answer goes back on the reply channel.
    TvLaunchVideo video = (TvLaunchVideo) target;
    // The channel is stored before play, so any answer playback sends already has somewhere to go.
    video.listener = reply;
    video.play();
  }
}

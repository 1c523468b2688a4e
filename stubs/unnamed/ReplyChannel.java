// Stand-in for androidx.webkit.JavaScriptReplyProxy (under a made-up name): posts a message back to the page.
package unnamed;

public interface ReplyChannel {
  void post(String message);
}

// Stand-in for kotlinx.coroutines' CompletionHandler (under a made-up name).
package unnamed;

public interface CompletionHandler {
  void invoke(Throwable cause);
}

// Stand-in for kotlinx.coroutines' internal cancellation handler (under a made-up name).
package unnamed;

public interface ChildHandler {
  void invoke(Throwable cause);
}

// Stand-in for a library's error callback interface (under a made-up name).
package unnamed;

public interface Callback {
  void onError(Throwable throwable);
}

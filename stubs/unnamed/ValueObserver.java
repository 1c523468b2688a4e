// Stand-in for CameraX's Observable.Observer (under a made-up name): gets each new value or error.
package unnamed;

public interface ValueObserver {
  void onValue(Object value);

  void onError(Throwable error);
}

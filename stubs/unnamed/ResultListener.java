// Stand-in for ML Kit's task result callback (under a made-up name).
package unnamed;

public interface ResultListener {
  void onResult(Object result);

  void onError(Exception error);
}

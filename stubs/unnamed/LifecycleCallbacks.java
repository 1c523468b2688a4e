// Stand-in for androidx.lifecycle's LiveData Observer (under a made-up name): gets each new value.
package unnamed;

public interface LifecycleCallbacks {
  void onChanged(Object value);
}

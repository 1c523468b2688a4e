// Stand-in for androidx.lifecycle's LifecycleOwner as LiveData reads it (under a made-up name): lifecycle is its Lifecycle.
package unnamed;

public class LifecycleComponent implements LifecycleOwner2 {
  public final ObserverRegistry lifecycle = new ObserverRegistry();
}

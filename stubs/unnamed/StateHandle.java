// Stand-in for androidx.lifecycle.SavedStateHandle (under a made-up name).
package unnamed;

public final class StateHandle {
  public StateHandleImpl impl;
}

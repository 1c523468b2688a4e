// Stand-in for androidx.lifecycle's SavedStateHandleImpl (under a made-up name): the handle's values, copied from the
// restored state.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateHandleImpl {
  public final Map<Object, Object> regular;

  public StateHandleImpl(Map<?, ?> initialState) {
    this.regular = new LinkedHashMap<>(initialState);
  }
}

// Stand-in for a Context-backed DataStore (made-up name).
package unnamed;

import android.content.Context;

public final class ContextBackedStore {
  public final Context context;
  public final StoreDefaults defaults;
  public final StoreOption option;
  public final int size;
  public final boolean flag;

  public ContextBackedStore(Context context, StoreDefaults defaults, StoreOption option, int size, boolean flag) {
    this.context = context;
    this.defaults = defaults;
    this.option = option;
    this.size = size;
    this.flag = flag;
  }
}

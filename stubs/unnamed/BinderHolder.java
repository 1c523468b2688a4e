// Stand-in for an ML Kit value parcel that ParcelCreator builds (under a made-up name).
package unnamed;

import android.os.IBinder;

public final class BinderHolder {
  public final IBinder binder;

  public BinderHolder(IBinder binder) {
    this.binder = binder;
  }
}

/*
 * Singleton lifecycle observer that acts only in onCreate, where it calls two Rust native entry
 * points, the generic one before the Wry one; its other lifecycle callbacks do nothing.
 */
package ru.galmetia.app;

import unnamed.ActivityLifecycleObserver;
import unnamed.LifecycleOwner2;

public final class WryLifecycleObserver implements ActivityLifecycleObserver {
  /**
   * Shared instance; the class keeps no state.
   */
  public static final WryLifecycleObserver INSTANCE = new WryLifecycleObserver();
  @Override
  public final void onCreate(LifecycleOwner2 owner) {
    Rust.onFirstActivityCreate();
    Rust.onFirstActivityCreateWry();
  }

  @Override
  public final void onDestroy(LifecycleOwner2 owner) {}

  @Override
  public final void onPause(LifecycleOwner2 owner) {}

  @Override
  public final void onResume(LifecycleOwner2 owner) {}

  @Override
  public final void onStart(LifecycleOwner2 owner) {}

  @Override
  public final void onStop(LifecycleOwner2 owner) {}

}

// Stand-in for Material's SwipeDismissBehavior: whether it can swipe, and the swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
  /**
   * Starts at 0 here; Material's class starts at SWIPE_DIRECTION_ANY.
   */
  public int swipeDirection;

  public boolean canSwipeDismiss() {
    return true;
  }
}

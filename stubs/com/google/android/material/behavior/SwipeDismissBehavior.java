// Stand-in for Material's SwipeDismissBehavior: r() can swipe, d the swipe direction.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
  public int d;

  public boolean r() {
    return true;
  }
}

/*
 * Makes getCurrentFocus answer from the activity's window, and gives null when the activity has no
 * window yet.
 */
package ru.galmetia.app;

import android.app.Activity;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/** Robolectric's activity reports only a focus set by hand; this host stand-in reports its window's focus, as Android does. */
@Implements(Activity.class)
public class ShadowHostActivity extends ShadowActivity {
  @RealObject Activity activity;

  @Implementation
  protected View getCurrentFocus() {
    return activity.getWindow() == null ? null : activity.getWindow().getCurrentFocus();
  }
}

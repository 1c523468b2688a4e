/*
 * Surface callback for the launch clip's VideoView: when the surface is created on Android 11 (API
 * 30) or newer, it passes the surface to SurfaceHelper.applyFrameRate, and swallows any failure so
 * playback setup carries on.
 */
package ru.galmetia.app;

import android.os.Build;
import android.view.SurfaceHolder;

import unnamed.SurfaceHelper;

public final class TvLaunchVideo$play$clip$1$1 implements SurfaceHolder.Callback {
  @Override
  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }
  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      try {
        SurfaceHelper.applyFrameRate(holder.getSurface());
      } catch (Throwable ignored) {
      }
    }
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
  }

}

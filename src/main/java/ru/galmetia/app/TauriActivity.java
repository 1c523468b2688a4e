/*
 * Registers each activity with the shared PluginManager when it is created and removes it again on
 * destroy, keeping the manager's host map and its current host in step with the activity
 * lifecycle. New intents are forwarded to every registered plugin's instance, so plugins see
 * launches that arrive while the activity is already running. Back navigation is always reported
 * as unavailable.
 */
package ru.galmetia.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import app.tauri.plugin.PluginHandle;
import app.tauri.plugin.PluginManager;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HostActivity;

public abstract class TauriActivity extends WryActivity {
  public final PluginManager getPluginManager() {
    return PluginManager.INSTANCE;
  }
  @Override
  public final boolean canGoBack() {
    return false;
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    for (PluginHandle plugin : PluginManager.plugins.values()) {
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      PluginManager.addHost(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    for (PluginHandle plugin : PluginManager.plugins.values()) {
    }
    // The host is removed before the current slot is checked, so the iterator below can no longer
    // hand the slot back to this activity; with no other host left, current becomes null.
    PluginManager.hosts.remove(this);
    if (Intrinsics.areEqual(PluginManager.current,this)) {
      // Hand the current-activity slot to the first remaining activity, if any.
      Iterator it = PluginManager.hosts.keySet().iterator();
      PluginManager.current = (HostActivity)(it.hasNext() ? it.next() : null);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    for (PluginHandle plugin : PluginManager.plugins.values()) {
      plugin.instance.onNewIntent(intent);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    for (PluginHandle plugin : PluginManager.plugins.values()) {
    }
  }

  @Override
  public final void onRestart() {
    super.onRestart();
    for (PluginHandle plugin : PluginManager.plugins.values()) {
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    for (PluginHandle plugin : PluginManager.plugins.values()) {
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    for (PluginHandle plugin : PluginManager.plugins.values()) {
    }
  }
}

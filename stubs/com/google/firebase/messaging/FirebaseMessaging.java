// Stand-in for Firebase's FirebaseMessaging: auto-init, and the registration token, made once for the app and kept.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AppRegistry;

public final class FirebaseMessaging {
  public final AppRegistry app;
  public final AutoInit autoInit;
  public final RegistrationClient metadata;
  /** The messaging init executor. */
  public final Executor initExecutor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
    thread.setDaemon(true);
    return thread;
  });

  FirebaseMessaging(AppRegistry app) {
    this.app = app;
    this.autoInit = new AutoInit();
    this.metadata = new RegistrationClient();
  }

  public static FirebaseMessaging getInstance(AppRegistry app) {
    synchronized (app) {
      if (app.messaging == null) {
        app.messaging = new FirebaseMessaging(app);
      }
      return app.messaging;
    }
  }

  /** Sets auto-init; it is kept across restarts. */
  public void setAutoInitEnabled(boolean enabled) {
    // Only stores the flag; Firebase's also starts a token fetch when auto-init is turned on.
    autoInit.prefs().edit().putBoolean("auto_init", enabled).apply();
  }

  /** The token for the app's sender: made on first use and kept until the app's data is cleared. */
  public synchronized String blockingGetToken() {
    SharedPreferences store = app.context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    String key = "|T|" + app.senderId + "|*";
    String token = store.getString(key, null);
    if (token == null) {
      // Random bytes made on the device; Firebase's token comes from the FCM backend over the
      // network.
      token = random(16) + ":" + random(96);
      if (!store.edit().putString(key, token).commit()) {
        throw new IllegalStateException("SERVICE_NOT_AVAILABLE");
      }
    }
    return token;
  }

  /** Handles notification data proxied through Google Play services; no proxy here, so there is none. */
  public void handleProxiedNotificationData() {}

  private static String random(int bytes) {
    byte[] value = new byte[bytes];
    new SecureRandom().nextBytes(value);
    return Base64.encodeToString(value, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }

  public final class AutoInit {
    SharedPreferences prefs() {
      return app.context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** Whether auto-init is on (on unless turned off). */
    public boolean isEnabled() {
      // With no stored flag this is true; Firebase's falls back to the manifest's metadata first.
      return prefs().getBoolean("auto_init", true);
    }
  }

  public final class RegistrationClient {
    /** Whether the manifest turned the installation-id token API off. */
    public boolean installationIdApiDisabled() {
      Bundle meta = app.context.getApplicationInfo().metaData;
      return meta != null && meta.getBoolean("firebase_messaging_installation_id_enabled", false);
    }
  }
}

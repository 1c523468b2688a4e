// Stand-in for Firebase's FirebaseApp (under a made-up name): the registered app instances, made from the app's Firebase settings.
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppRegistry {
  public static final Object lock = new Object();
  public static final Map<String, AppRegistry> instances = new LinkedHashMap<>();

  public final Context context;
  public final String appId;
  public final String senderId;
  public FirebaseMessaging messaging;

  AppRegistry(Context context, String appId, String senderId) {
    this.context = context;
    this.appId = appId;
    this.senderId = senderId;
  }

  /** Registers the default app from the settings in the app's string resources; none without google_app_id. */
  public static AppRegistry initializeApp(Context context) {
    String appId = setting(context, "google_app_id");
    if (appId == null) {
      return null;
    }
    AppRegistry app = new AppRegistry(context.getApplicationContext(), appId, setting(context, "gcm_defaultSenderId"));
    synchronized (lock) {
      // A second call replaces the default app here, while Firebase's initializeApp(Context)
      // returns the app already registered.
      instances.put("[DEFAULT]", app);
    }
    return app;
  }

  private static String setting(Context context, String name) {
    int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
    String value = id == 0 ? null : context.getString(id);
    return value == null || value.isEmpty() ? null : value;
  }

  public static AppRegistry getDefault() {
    synchronized (lock) {
      AppRegistry app = instances.get("[DEFAULT]");
      if (app == null) {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
      }
      return app;
    }
  }
}

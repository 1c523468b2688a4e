/*
 * Tauri plugin that exposes push-notification commands to the web view and keeps a push inbox in
 * sync with the activity's intents. The string extras of the launch intent, and of every later
 * intent, are recorded into PushInbox. The pending command returns what the inbox holds, and
 * acknowledge marks a delivery as handled and strips its extras from the current intent, so a
 * later pending call does not record it again. Permission state combines the system notification
 * setting with two flags persisted in the "enot-push" preferences, and registration fetches a
 * messaging token only once that state is "granted".
 */
package ru.galmetia.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.webkit.WebView;

import app.tauri.annotation.Command;
import app.tauri.annotation.Permission;
import app.tauri.annotation.PermissionCallback;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;
import app.tauri.plugin.Plugin;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import unnamed.AppRegistry;
import unnamed.CompletionListenerEntry;
import unnamed.ListUtils;
import unnamed.MainExecutors;
import unnamed.MainThreadExecutor;
import unnamed.NotificationAccess;
import unnamed.NotificationHelper;
import unnamed.PointPair;
import unnamed.PushInbox;
import unnamed.StateMapSanitizer;
import unnamed.SwitchRunnable;
import unnamed.TaskCallback;
import unnamed.TaskFactory;
import unnamed.TaskResult;
import unnamed.TaskSource;

@TauriPlugin(
  permissions = {
    @Permission(
      alias = "notifications",
      strings = {
        "android.permission.POST_NOTIFICATIONS"
      }
    )
  }
)
public final class PushPlugin extends Plugin {
  public final Activity activity;
  public PushPlugin(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @PermissionCallback
  private final void permissionResult(Invoke invoke) {
    // Runs when the permission dialog closes and answers the original invoke with the refreshed
    // state.
    this.permission(invoke);
  }

  @Command
  public final void acknowledge(Invoke invoke) {
    Activity currentActivity = this.activity;
    try {
      AcknowledgeArgs acknowledgeJs = invoke.parseArgs(AcknowledgeArgs.class);
      // A missing deliveryId makes getDeliveryId throw, and the catch below turns that into a
      // rejection.
      String deliveryId = acknowledgeJs.getDeliveryId();
      PushInbox.INSTANCE.acknowledge(currentActivity, deliveryId);
      Intent launchIntent = currentActivity.getIntent();
      // A null launch intent gives null here, which never equals a parsed id, so no extras are
      // removed.
      String launchDeliveryId = launchIntent != null ? launchIntent.getStringExtra("delivery_id") : null;
      if (Intrinsics.areEqual(launchDeliveryId, deliveryId)) {
        // Only these four keys are removed; any other extras stay on the intent.
        for (String key : (List<String>) ListUtils.asList(new String[]{"kind", "delivery_id", "account_id", "request_id"})) {
          currentActivity.getIntent().removeExtra(key);
        }
      }

      invoke.resolve();
    } catch (Exception exception) {
      invoke.reject("push inbox unavailable", null);
    }

  }

  @Override
  public final void load(WebView webView) {
    Intent launchIntent = this.activity.getIntent();
    this.emitIntentExtras(launchIntent);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // Replacing the activity's intent means later acknowledge and pending calls see the newest
    // launch rather than the first one.
    this.activity.setIntent(intent);
    this.emitIntentExtras(intent);
  }

  public final void emitIntentExtras(Intent intent) {
    if (intent != null) {
      BaseBundle bundle = intent.getExtras();
      if (bundle != null) {

        Set<String> keys = bundle.keySet();
        Collection destination = new ArrayList<>();
        Iterator it = keys.iterator();

        // Collect only the String-valued extras.
        while (it.hasNext()) {
          String key = (String)it.next();
          // Non-string extras, and keys whose value is null, are skipped.
          String str = bundle.get(key) instanceof String ? (String)bundle.get(key) : null;
          PointPair pair = str != null ? new PointPair(key, str) : null;
          if (pair != null) {
            destination.add(pair);
          }
        }
        Map stateMap = StateMapSanitizer.toMap((List)destination);

        try {
            PushInbox.INSTANCE.record(this.activity, stateMap);
            return;
        } catch (Exception ignored) {
            // Best-effort; failures are ignored.
        }
      }
    }
  }

  public final String getPermissionState() {
    Context context = this.activity;
    SharedPreferences prefs = context.getSharedPreferences("enot-push", Context.MODE_PRIVATE);
    boolean persistedGranted = prefs.getBoolean("permissionGranted", false);
    boolean systemGranted = NotificationAccess.isEnabled((new NotificationHelper(context)).systemManager);
    boolean needsAndroidThirteenPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    boolean hasAsked = prefs.getBoolean("permissionAsked", false);
    // Because this is an OR with the stored flag, once either source has granted permission the
    // stored flag stays true even if the system setting is later turned off.
    boolean effectiveGranted = persistedGranted || systemGranted;
    // Example: on API 33 with notifications disabled, never asked and never granted, the state is
    // "prompt"; once requestPermission sets permissionAsked it becomes "denied" until the system
    // setting is turned on. Below API 33 a disabled setting always gives "denied".
    String permissionState = systemGranted ? "granted" : (needsAndroidThirteenPermission && !hasAsked && !effectiveGranted) ? "prompt" : "denied";
    // Since effectiveGranted is never below persistedGranted, this write only happens when the
    // flag turns on.
    if (effectiveGranted != persistedGranted) {
      prefs.edit().putBoolean("permissionGranted", effectiveGranted).apply();
    }

    return permissionState;
  }

  @Command
  public final void pending(Invoke invoke) {
    Activity currentActivity = this.activity;
    // The current intent's extras are recorded before the inbox is read, so a notification that
    // launched the app is already in the inbox when the list is built.
    this.emitIntentExtras(currentActivity.getIntent());
    List notifications = PushInbox.INSTANCE.pending(currentActivity);
    invoke.resolve((new JSObject()).put("notifications", new org.json.JSONArray(notifications)));
  }

  @Command
  public final void permission(Invoke invoke) {
    String permissionState = this.getPermissionState();
    invoke.resolve((new JSObject()).put("permission", permissionState));
  }

  @Command
  public final void registration(Invoke invoke) {
    ArrayList accounts;
    synchronized (AppRegistry.lock) {
      // The registered instances are copied under the lock, so the emptiness check works on a
      // consistent snapshot.
      accounts = new ArrayList(AppRegistry.instances.values());
    }

    if (accounts.isEmpty()) {
      invoke.reject("push is not configured", null);
      return;
    }

    FirebaseMessaging messaging;
    synchronized (FirebaseMessaging.class) {
      messaging = FirebaseMessaging.getInstance(AppRegistry.getDefault());
    }

    String permissionState = this.getPermissionState();
    if (!permissionState.equals("granted")) {
      // Without permission, auto-init is turned off and the command resolves with a null
      // registration instead of failing.
      messaging.setAutoInitEnabled(false);
      invoke.resolve((new JSObject()).put("registration", JSONObject.NULL));
      return;
    }
    
    messaging.setAutoInitEnabled(true);
    TaskResult token;

    // When the installation-id API is disabled, the token is an already failed task, so the
    // failure goes through the same callback path as a real result.
    if (messaging.metadata.installationIdApiDisabled()) {
      token = TaskFactory.failed(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
    }
    else {
      TaskSource source = new TaskSource();
      // Token retrieval is handed to the messaging init executor together with source, whose task
      // becomes the token result.
      messaging.initExecutor.execute(new SwitchRunnable(23, messaging, source));
      token = source.task;
    }

    TaskCallback callback = new TaskCallback(8, invoke, this);
    MainThreadExecutor executor = MainExecutors.main;
    CompletionListenerEntry listener = new CompletionListenerEntry(executor, callback);
    // The callback runs on the main executor; calling notifyListeners right after adding lets a
    // task that has already completed, such as the failed one above, deliver its result to the new
    // listener.
    token.listeners.add(listener);
    token.notifyListeners();
  }

  @Command
  public final void requestPermission(Invoke invoke) {
    // Below API 33 there is no runtime notification permission to request, so the current state is
    // returned directly.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || this.getPermissionState().equals("granted")) {
      this.permission(invoke);
      return;
    }

    Activity currentActivity = this.activity;
    SharedPreferences prefs = currentActivity.getSharedPreferences("enot-push", Context.MODE_PRIVATE);
    // Marking the request as asked before the dialog is shown means a dismissal leaves the state
    // at "denied" rather than "prompt".
    prefs.edit().putBoolean("permissionAsked", true).apply();
    this.requestPermissionForAliases(new String[]{"notifications"}, invoke, "permissionResult");
  }

}

/*
 * Turns an incoming push message into a system notification that reopens the app. The message's
 * data map is parsed into a payload, and the message is dropped if parsing yields null,
 * notifications are disabled, or the app has no launch intent. Otherwise every payload entry is
 * copied into the launch intent as a string extra. The title and body come from the message's
 * notification part, or else from its data, and the notification is posted under the payload's
 * delivery id.
 */
package ru.galmetia.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.StateMapSanitizer;
import unnamed.NotificationAccess;
import unnamed.NotificationBuilder;
import unnamed.NotificationBundle;
import unnamed.NotificationHelper;
import unnamed.PushMessage;
import unnamed.PushPayload;

public final class MessagingService extends FirebaseMessagingService {
  @Override
  public final void onMessageReceived(PushMessage message) {
    Bundle originalExtras = message.bundle;
    LinkedHashMap payload = PushPayload.parse(message.getData());
    if (payload == null) {
      return;
    }

    NotificationHelper manager = new NotificationHelper(this);
    if (!NotificationAccess.isEnabled(manager.systemManager)) return;
    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
    if (intent == null) return;

    // SINGLE_TOP together with CLEAR_TOP reuses a running activity, so a tap reaches it through
    // onNewIntent instead of starting a new copy.
    int intentFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    intent.addFlags(intentFlags);
    for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
      intent.putExtra((String)entry.getKey(), (String)entry.getValue());
    }
    // A per-delivery action makes the intents for different deliveries distinct when
    // PendingIntents are matched; with the shared request code 0 and FLAG_UPDATE_CURRENT,
    // identical actions would overwrite each other's extras.
    intent.setAction("ru.galmetia.push.OPEN." + (String)StateMapSanitizer.getValue("delivery_id", payload));
    int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE
                           | PendingIntent.FLAG_UPDATE_CURRENT;

    PendingIntent openIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags);
    NotificationManager systemService = getSystemService(NotificationManager.class);
    String title = "GalmeTia";
    // Creating a channel that already exists is allowed, so this call runs on every message.
    systemService.createNotificationChannel(new NotificationChannel("enot-account", "GalmeTia", NotificationManager.IMPORTANCE_DEFAULT));
    NotificationBuilder builder = new NotificationBuilder(this, "enot-account");
    Notification notification = builder.notification;
    notification.icon = 2131230886;

    // The notification part is built from the raw extras only when the message has none and the
    // extras carry notification keys.
    if (message.notification == null && NotificationBundle.isNotification(originalExtras)) {
      message.notification = new PushMessage.Notification(new NotificationBundle(originalExtras));
    }
    PushMessage.Notification notificationPart = message.notification;
    String found;
    // && binds before ||, so a notification without a title falls back to the data "title", then
    // to "GalmeTia".
    if (notificationPart != null && (found = notificationPart.title) != null || (found = (String) message.getData().get("title")) != null) {
      title = found;
    }
    builder.contentTitle = NotificationBuilder.limitText(title);

    if (message.notification == null && NotificationBundle.isNotification(originalExtras)) {
      message.notification = new PushMessage.Notification(new NotificationBundle(originalExtras));
    }
    notificationPart = message.notification;
    String body;
    // Example: a notification part with a null body and a data body of "Hi" shows "Hi"; with
    // neither, the text is empty.
    if (notificationPart == null || (body = notificationPart.body) == null) {
      body = (String) message.getData().get("body");
      if (body == null) {
        body = "";
      }
    }
    builder.contentText = NotificationBuilder.limitText(body);

    builder.contentIntent = openIntent;

    builder.setAutoCancel(true);
    Notification built = builder.build();
    // The posted notification is keyed by the same delivery id that was used in the intent action.
    String deliveryId = (String)StateMapSanitizer.getValue("delivery_id", payload);
    try {
      manager.post(deliveryId, built);
    } catch (SecurityException ignored) {
      // Posting may be refused; the notification is then dropped.
    }
  }

  @Override
  public final void onNewToken(String token) {
  }

}

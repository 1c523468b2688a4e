// Stand-in for androidx.core's NotificationCompat.Builder (under a made-up name).
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
  public final Context context;
  public final String channelId;
  public final Notification notification = new Notification();
  public CharSequence contentTitle;
  public CharSequence contentText;
  public PendingIntent contentIntent;
  private boolean autoCancel;

  public NotificationBuilder(Context context, String channelId) {
    this.context = context;
    this.channelId = channelId;
  }

  /** Cuts text to the 5120 characters a notification keeps. */
  public static CharSequence limitText(CharSequence text) {
    return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
  }

  public NotificationBuilder setAutoCancel(boolean autoCancel) {
    this.autoCancel = autoCancel;
    return this;
  }

  /**
   * Only the icon, title, text, content intent and auto-cancel flag reach the built notification,
   * while NotificationCompat.Builder applies its other settings too.
   */
  public Notification build() {
    return new Notification.Builder(context, channelId)
        .setSmallIcon(notification.icon)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setContentIntent(contentIntent)
        .setAutoCancel(autoCancel)
        .build();
  }
}

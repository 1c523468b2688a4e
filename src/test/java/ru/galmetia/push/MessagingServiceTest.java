/*
 * Drives the app's messaging service under Robolectric by building the same intent the messaging
 * library sends for an incoming message, resolving the service the manifest registers for it, and
 * starting that service. Each test then reads what the shadow NotificationManager holds.
 * Notifications are looked up with the delivery id as the tag and 0 as the id, so the delivery ids
 * a test chooses pick out its own posts.
 */
package ru.galmetia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.galmetia.app.MainActivity;

@RunWith(RobolectricTestRunner.class)
public final class MessagingServiceTest {
  private final NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

  /** Delivers an FCM message (key, value, ...) to the service the manifest declares for FCM's intent. */
  @SuppressWarnings("unchecked")
  private static void deliver(String... extras) throws Exception {
    // Limiting the intent to the app's own package makes resolveService find this app's manifest
    // entry rather than another app's.
    Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // Arguments are read as key, value pairs. An odd count makes extras[i + 1] run past the end
    // and throw.
    for (int i = 0; i < extras.length; i += 2) {
      intent.putExtra(extras[i], extras[i + 1]);
    }
    // Resolution goes through the manifest, so a missing service entry leaves this null and fails
    // on the next line.
    ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
    // Class.forName yields Class<?>, which is why the cast is unchecked. create() followed by
    // startCommand hands the intent to the service as a started command with flags 0 and start id
    // 1.
    Robolectric.buildService((Class<Service>) Class.forName(service.serviceInfo.name), intent).create().startCommand(0, 1);
  }

  @Test
  public void aDataMessagePostsANotificationThatOpensTheAppWithTheRoutingKeys() throws Exception {
    // Besides the four routing keys, title and body feed the notification, while secret and from
    // are extras that must not reach the tap intent.
    deliver("delivery_id", "d1", "kind", "login", "account_id", "a1", "request_id", "r1", "title", "Sign in?", "body", "From Firefox", "secret", "x", "from", "123");
    Notification notification = shadowOf(manager).getNotification("d1", 0);
    assertEquals("enot-account", notification.getChannelId());
    assertEquals("Sign in?", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("From Firefox", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // Only the resource id is compared, so the next line checks that this id really names a
    // drawable in the app's resources.
    assertEquals(0x7f0800a6, notification.getSmallIcon().getResId());
    assertEquals("drawable", RuntimeEnvironment.getApplication().getResources().getResourceTypeName(0x7f0800a6));
    Intent open = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    // The action carries the delivery id because intent equality ignores extras; with one shared
    // action, pending intents for two deliveries could be treated as the same one.
    assertEquals("ru.galmetia.push.OPEN.d1", open.getAction());
    // Sorting gives a fixed key order. Exactly the four routing keys are copied, so title, body,
    // secret and from stay out.
    assertEquals("[account_id, delivery_id, kind, request_id]", new java.util.TreeSet<>(open.getExtras().keySet()).toString());
    assertEquals("a1", open.getStringExtra("account_id"));
  }

  @Test
  public void theTitleAndTextComeFromTheNotificationPartThenTheDataThenTheDefaults() throws Exception {
    // gcm.n.e set to 1 marks a notification part, and its gcm.n.title and gcm.n.body win over the
    // data title.
    deliver("delivery_id", "d1", "gcm.n.e", "1", "gcm.n.title", "Shown", "gcm.n.body", "Text", "title", "Data");
    // Only a delivery id is given, so the title falls back to the default asserted below and the
    // text to an empty string.
    deliver("delivery_id", "d2");
    Notification fromNotification = shadowOf(manager).getNotification("d1", 0);
    assertEquals("Shown", fromNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Text", fromNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Notification defaults = shadowOf(manager).getNotification("d2", 0);
    assertEquals("GalmeTia", defaults.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("", defaults.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void aMessageWithoutADeliveryOrWithNotificationsOffIsDropped() throws Exception {
    // With no delivery_id nothing is posted at all, even though a title is present.
    deliver("kind", "login", "title", "Sign in?");
    assertEquals(0, shadowOf(manager).size());
    // When the shadow reports notifications off, even a message with a delivery id is dropped.
    shadowOf(manager).setNotificationsEnabled(false);
    deliver("delivery_id", "d1");
    assertNull(shadowOf(manager).getNotification("d1", 0));
  }
}

/*
 * Exercises the page's push plugin: the permission state it reports, the system prompt it raises,
 * and the registration token it fetches through Firebase Messaging. Replies come back as resolve
 * or reject strings. When a call finishes on another thread, call() returns nothing, and the reply
 * is read later through awaitReply. Registration state is checked on the default app held by
 * AppRegistry.
 */
package ru.galmetia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.galmetia.app.Page;
import unnamed.AppRegistry;

@RunWith(RobolectricTestRunner.class)
public final class PushPluginTest {
  private static void notificationsEnabled(boolean enabled) {
    // Flips what the shadow NotificationManager reports as notifications enabled; the plugin's
    // permission answer follows this.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(enabled);
  }

  /** The reply to the last call, answered from a background thread. */
  private static String awaitReply(Page page) throws InterruptedException {
    // Polls up to 500 times with 10 ms sleeps, about five seconds, and returns null if no reply
    // came in that time.
    String reply = page.reply();
    for (int i = 0; reply == null && i < 500; i++) {
      Thread.sleep(10);
      reply = page.reply();
    }
    return reply;
  }

  @Test
  public void permissionIsPromptUntilAskedGrantedWhenEnabledAndDeniedOtherwise() {
    Page page = Page.start();
    notificationsEnabled(false);
    // Notifications off and never asked reads as prompt.
    assertEquals("resolve {\"permission\":\"prompt\"}", page.call("push", "permission", "{}"));
    // Recording that permission was asked, in the enot-push preferences, turns the same off state
    // into denied.
    page.activity.getSharedPreferences("enot-push", Context.MODE_PRIVATE).edit().putBoolean("permissionAsked", true).commit();
    assertEquals("resolve {\"permission\":\"denied\"}", page.call("push", "permission", "{}"));
    notificationsEnabled(true);
    // Enabled wins regardless of the asked flag, and turning it back off returns to denied.
    assertEquals("resolve {\"permission\":\"granted\"}", page.call("push", "permission", "{}"));
    notificationsEnabled(false);
    assertEquals("resolve {\"permission\":\"denied\"}", page.call("push", "permission", "{}"));
  }

  @Test
  public void requestPermissionAsksAndRepliesWithTheStateAfterTheAnswer() {
    Page page = Page.start();
    notificationsEnabled(false);
    // There is no immediate reply, because the call waits for the permission result; the asked
    // flag is already stored by now.
    assertEquals(null, page.call("push", "requestPermission", "{}"));
    assertTrue(page.activity.getSharedPreferences("enot-push", Context.MODE_PRIVATE).getBoolean("permissionAsked", false));
    android.app.Activity activity = page.activity;
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    // Both the grant and the enabled state are set before the result callback, since the reply
    // reflects the state after the answer.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    notificationsEnabled(true);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals("resolve {\"permission\":\"granted\"}", page.reply());
  }

  @Test
  public void registrationWithTheGrantTurnsAutoInitOnAndResolvesTheKeptToken() throws Exception {
    Page page = Page.start();
    page.call("push", "registration", "{}");
    String first = awaitReply(page);
    // The token is checked only for its shape: two runs of word characters or dashes around a
    // colon.
    assertTrue(first, first.matches("resolve \\{\"registration\":\"[\\w-]+:[\\w-]+\"\\}"));
    page.call("push", "registration", "{}");
    // A second call resolves to the same token.
    assertEquals(first, awaitReply(page));
    assertTrue(FirebaseMessaging.getInstance(AppRegistry.getDefault()).autoInit.isEnabled());
  }

  @Test
  public void registrationWithoutTheGrantTurnsAutoInitOffAndResolvesNull() {
    Page page = Page.start();
    notificationsEnabled(false);
    // Without notifications enabled the reply is synchronous with a null registration, and
    // auto-init is switched off.
    assertEquals("resolve {\"registration\":null}", page.call("push", "registration", "{}"));
    assertEquals(false, FirebaseMessaging.getInstance(AppRegistry.getDefault()).autoInit.isEnabled());
  }

  @Test
  public void registrationRejectsWithoutAFirebaseAppAndWithTheTokenFailure() throws Exception {
    Page page = Page.start();
    // With this metadata flag set, the library's token call fails, and its exception message is
    // passed through in the reject.
    page.activity.getApplicationInfo().metaData = new Bundle();
    page.activity.getApplicationInfo().metaData.putBoolean("firebase_messaging_installation_id_enabled", true);
    page.call("push", "registration", "{}");
    assertTrue(awaitReply(page).startsWith("reject {\"message\":\"API disabled. Please use {@link #register()} instead"));
    // Clearing the registered apps under the registry's lock leaves no default app, so
    // registration rejects at once.
    synchronized (AppRegistry.lock) {
      AppRegistry.instances.clear();
    }
    assertEquals("reject {\"message\":\"push is not configured\"}", page.call("push", "registration", "{}"));
  }
}

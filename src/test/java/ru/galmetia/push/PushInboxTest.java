/*
 * Checks the push inbox as the page sees it. A notification tap, whether it arrives as a new
 * intent or as the launching intent, becomes a pending entry. That entry stays until the page
 * acknowledges it by its delivery id.
 */
package ru.galmetia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galmetia.app.Page;

/** A tapped notification's intent, the inbox, and the page's pending and acknowledge. */
@RunWith(RobolectricTestRunner.class)
public final class PushInboxTest {
  private static Intent tap(String deliveryId) {
    // Mirrors a notification's content intent, plus google.message_id and an int count, which
    // pending never exposes.
    return new Intent("ru.galmetia.push.OPEN." + deliveryId).putExtra("delivery_id", deliveryId).putExtra("kind", "login")
        .putExtra("account_id", "a1").putExtra("google.message_id", "m1").putExtra("count", 3);
  }

  @Test
  public void aTapWhileRunningIsPendingOnceAndAcknowledgeRemovesItAndClearsTheIntent() {
    Page page = Page.start();
    page.controller.newIntent(tap("d1"));
    // The same tap arriving twice still yields a single entry, and reading pending does not
    // consume it.
    page.controller.newIntent(tap("d1"));
    String pending = "resolve {\"notifications\":[{\"kind\":\"login\",\"delivery_id\":\"d1\",\"account_id\":\"a1\"}]}";
    assertEquals(pending, page.call("push", "pending", "{}"));
    assertEquals(pending, page.call("push", "pending", "{}"));
    assertEquals("resolve null", page.call("push", "acknowledge", "{\"deliveryId\": \"d1\"}"));
    // Acknowledge also removes delivery_id from the activity's current intent.
    assertNull(page.activity.getIntent().getStringExtra("delivery_id"));
    assertEquals("resolve {\"notifications\":[]}", page.call("push", "pending", "{}"));
  }

  @Test
  public void aTapThatStartsTheAppIsPending() {
    Page page = Page.start(tap("d2"));
    // Replacing the intent after start shows that the launching tap was already taken in when the
    // activity started.
    page.activity.setIntent(new Intent());
    assertEquals("resolve {\"notifications\":[{\"kind\":\"login\",\"delivery_id\":\"d2\",\"account_id\":\"a1\"}]}",
        page.call("push", "pending", "{}"));
  }

  @Test
  public void acknowledgeWithoutADeliveryIdRejects() {
    // An empty argument object has no deliveryId and is rejected with the inbox message.
    assertEquals("reject {\"message\":\"push inbox unavailable\"}", Page.start().call("push", "acknowledge", "{}"));
  }
}

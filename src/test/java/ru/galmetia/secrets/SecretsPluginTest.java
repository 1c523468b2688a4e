/*
 * Round-trips a named secret through the page's secrets plugin and checks the replies for unknown
 * and unreadable entries. Stored values live in the enot-secrets preferences under the secret's
 * name.
 */
package ru.galmetia.secrets;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galmetia.app.Page;

@RunWith(RobolectricTestRunner.class)
public final class SecretsPluginTest {
  @Test
  public void setThenGetReturnsTheValueAndDeleteRemovesIt() {
    Page page = Page.start();
    assertEquals("resolve null", page.call("secrets", "set", "{\"name\": \"token\", \"value\": \"s3cret\"}"));
    assertEquals("resolve {\"value\":\"s3cret\"}", page.call("secrets", "get", "{\"name\": \"token\"}"));
    assertEquals("resolve null", page.call("secrets", "delete", "{\"name\": \"token\"}"));
    // After delete, get answers an empty object rather than a null value.
    assertEquals("resolve {}", page.call("secrets", "get", "{\"name\": \"token\"}"));
  }

  @Test
  public void getOfAnUnknownNameReturnsAnEmptyObject() {
    assertEquals("resolve {}", Page.start().call("secrets", "get", "{\"name\": \"never-set\"}"));
  }

  @Test
  public void aStoredValueThatFailsToDecryptRejects() {
    Page page = Page.start();
    // Writing a raw string straight into the preferences gives an entry the plugin never
    // encrypted, so reading it fails and the call rejects.
    page.activity.getSharedPreferences("enot-secrets", Context.MODE_PRIVATE).edit()
        .putString("token", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA").commit();
    assertEquals("reject {\"message\":\"the secret was not read\"}", page.call("secrets", "get", "{\"name\": \"token\"}"));
  }
}

package ru.galmetia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;

import ru.galmetia.app.Page;

@RunWith(RobolectricTestRunner.class)
public final class SystemPluginTest {
  @Test
  public void biometricStatusReportsKindAndState() {
    Page page = Page.start();
    shadowOf(page.activity.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
    ShadowBiometricManager biometrics = Shadow.extract(page.activity.getSystemService(BiometricManager.class));
    biometrics.setCanAuthenticate(true);
    assertEquals("resolve {\"available\":true,\"kind\":\"touch\",\"state\":\"available\"}", page.call("system", "biometricStatus", "{}"));
  }

  @Test
  public void biometricSettingsOpensEnrolmentForAResult() {
    Page page = Page.start();
    assertNull(page.call("system", "biometricSettings", "{}"));
    ShadowActivity.IntentForResult started = shadowOf(page.activity).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, started.intent.getAction());
    shadowOf(page.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
    assertEquals("resolve {\"opened\":true}", page.reply());
  }

  @Test
  public void deviceNameIsTheSettingOrTheModelWhenBlank() {
    Page page = Page.start();
    Settings.Global.putString(page.activity.getContentResolver(), "device_name", "Living room");
    assertEquals("resolve {\"name\":\"Living room\"}", page.call("system", "deviceName", "{}"));
    Settings.Global.putString(page.activity.getContentResolver(), "device_name", "  ");
    assertEquals("resolve {\"name\":\"" + Build.MODEL + "\"}", page.call("system", "deviceName", "{}"));
  }

  @Test
  @Config(qualifiers = "television")
  public void isTelevisionOnATelevision() {
    assertEquals("resolve {\"television\":true}", Page.start().call("system", "isTelevision", "{}"));
  }

  @Test
  public void shareStartsAChooserForTheText() {
    Page page = Page.start();
    assertEquals("resolve null", page.call("system", "share", "{\"text\": \"hello\"}"));
    Intent chooser = shadowOf(page.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals("text/plain", send.getType());
    assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void exportSecurityTextWritesTheCodesToTheChosenDocument() throws Exception {
    Page page = Page.start();
    File file = new File(page.activity.getCacheDir(), "codes.txt");
    Uri document = Uri.fromFile(file);
    assertNull(page.call("system", "exportSecurityText", "{\"kind\": \"backup-codes\", \"text\": \"1111 2222\"}"));
    ShadowActivity.IntentForResult started = shadowOf(page.activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.getAction());
    assertEquals("text/plain", started.intent.getType());
    shadowOf(page.activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(document));
    assertEquals("resolve {\"outcome\":\"saved\"}", page.reply());
    assertEquals("GalmeTia - 2FA backup codes\nEach code can be used once.\n\n1111 2222\n",
        new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void exportSecurityTextRejections() {
    Page page = Page.start();
    String invalid = "reject {\"message\":\"invalid-export\"}";
    assertEquals(invalid, page.call("system", "exportSecurityText", "{\"kind\": \"notes\", \"text\": \"1111\"}"));
    assertEquals(invalid, page.call("system", "exportSecurityText", "{\"kind\": \"backup-codes\", \"text\": \" \\n\"}"));
    assertEquals(invalid, page.call("system", "exportSecurityText", "{\"kind\": \"backup-codes\", \"text\": \"" + "x".repeat(8193) + "\"}"));
    assertEquals(invalid, page.call("system", "exportSecurityText", "{\"kind\": \"backup-codes\", \"text\": \"\\u00001111\"}"));

    assertNull(page.call("system", "exportSecurityText", "{\"kind\": \"backup-codes\", \"text\": \"1111\"}"));
    Intent open = shadowOf(page.activity).getNextStartedActivityForResult().intent;
    shadowOf(page.activity).receiveResult(open, Activity.RESULT_CANCELED, null);
    assertEquals("resolve {\"outcome\":\"cancelled\"}", page.reply());

    assertNull(page.call("system", "exportSecurityText", "{\"kind\": \"backup-codes\", \"text\": \"1111\"}"));
    open = shadowOf(page.activity).getNextStartedActivityForResult().intent;
    shadowOf(page.activity).receiveResult(open, Activity.RESULT_OK, new Intent());
    assertEquals("reject {\"message\":\"save-failed\"}", page.reply());
  }
}

/*
 * Tests the barcode-scanner plugin through the page's IPC, one fresh app per test. started()
 * renders the content with zxing into a black-and-white PNG and points the system property named
 * by xj0.SETTING at it. It then starts the app and grants CAMERA. Answers come back as "resolve …"
 * or "reject …" strings, or as null while a scan is still running. Page numbers callbacks 1, 3, 5
 * with errors 2, 4, 6, so reply(1) is the first call's answer and reply(3) the second's. The
 * @After hook clears the property so that no later test inherits the file.
 */
package app.tauri.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import ru.galmetia.app.Ipc;
import ru.galmetia.app.Page;
import ru.galmetia.app.ShadowHostWebView;
import unnamed.xj0;

/** The camera looks at images drawn with zxing's writer. */
@RunWith(RobolectricTestRunner.class)
public final class BarcodeScannerPluginTest {
  /**
   * Commands are posted as "plugin:barcode-scanner|<command>" by Page.call.
   */
  private static final String PLUGIN = "barcode-scanner";

  private static Page started(String content, BarcodeFormat format) throws Exception {
    // The image below takes the matrix's own width and height, so the picture follows whatever
    // size the writer returns for this format.
    BitMatrix matrix = new MultiFormatWriter().encode(content, format, 400, 200);
    BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < matrix.getHeight(); y++) {
      for (int x = 0; x < matrix.getWidth(); x++) {
        // Set modules become black (0) and clear ones white (0xffffff); TYPE_INT_RGB carries no
        // alpha.
        image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
      }
    }
    File file = File.createTempFile("camera", ".png");
    // The file lives until the JVM exits, not just until the test ends; each test gets a new temp
    // name.
    file.deleteOnExit();
    ImageIO.write(image, "png", file);
    // Set before Page.start(), so the path is already in place when the app and its plugins come
    // up.
    System.setProperty(xj0.SETTING, file.getPath());
    Page page = Page.start();
    // Every test starts with the permission granted; the permission tests deny it again
    // afterwards.
    shadowOf(page.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    return page;
  }

  @After
  public void noCamera() {
    // Runs after every test, so a test that never calls started() sees no leftover path.
    System.clearProperty(xj0.SETTING);
  }

  @Test
  public void scanResolvesTheFirstBarcodeTheCameraSeesAndReleasesTheCamera() throws Exception {
    Page page = started("hello", BarcodeFormat.QR_CODE);
    // Captured before scanning, so the child count can be checked after the scan has ended; with
    // no preview the parent holds only the WebView.
    ViewGroup parent = (ViewGroup) page.webView.getParent();
    // With "{}" no format filter applies, and the reply arrives within reply()'s half-second wait.
    String reply = page.call(PLUGIN, "scan", "{}");
    assertTrue(reply, reply.startsWith("resolve "));
    JSONObject result = new JSONObject(reply.substring("resolve ".length()));
    assertEquals("hello", result.getString("content"));
    assertEquals("QR_CODE", result.getString("format"));
    JSONObject bounds = result.getJSONObject("bounds");
    // The 400x200 picture fills the 720 rows of the 1280x720 frame, centred: the code's box lies around the middle.
    assertTrue(bounds.toString(), Math.abs(bounds.getInt("x") + bounds.getInt("width") / 2 - 640) < 20);
    assertTrue(bounds.toString(), Math.abs(bounds.getInt("y") + bounds.getInt("height") / 2 - 360) < 20);
    // The lower bound on width keeps a tiny box that happens to sit near (640, 360) from passing.
    assertTrue(bounds.toString(), bounds.getInt("width") > 100);
    // Back to one child: the preview added for the scan has been taken down once the result came.
    assertEquals(1, parent.getChildCount());
  }

  @Test
  public void onlyTheRequestedFormatsAreFoundAndANewScanReplacesTheOld() throws Exception {
    Page page = started("5901234123457", BarcodeFormat.EAN_13);
    // The EAN_13 image matches neither requested format, so call 1 gets no answer within the wait.
    assertNull(page.call(PLUGIN, "scan", "{\"formats\": [\"CODE_128\", \"GS1_DATABAR\"]}"));
    // One more second of main-looper clock still brings no answer: an unmatched scan keeps running
    // rather than failing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNull(page.reply(1));
    // This second scan, callback 3, asks for EAN_13 with the front camera; only the prefix is
    // checked because the bounds follow in the same object.
    String reply = page.call(PLUGIN, "scan", "{\"formats\": [\"EAN_13\"], \"cameraDirection\": \"front\"}");
    assertTrue(reply, reply.startsWith("resolve {\"content\":\"5901234123457\",\"format\":\"EAN_13\""));
  }

  @Test
  public void scanWithoutTheCameraPermissionRejects() throws Exception {
    Page page = started("hello", BarcodeFormat.QR_CODE);
    // Revoked after started() granted it, so the scan meets the denied state.
    shadowOf(page.activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    // The rejection comes back within the call's own wait; no preview is involved.
    assertEquals("reject {\"message\":\"The camera needs the CAMERA permission\"}", page.call(PLUGIN, "scan", "{}"));
  }

  @Test
  public void cancelRejectsTheRunningScanWithCancelledAndResolves() throws Exception {
    Page page = started("5901234123457", BarcodeFormat.EAN_13);
    // A QR-only scan of an EAN_13 image never finds anything, so it stays open under callback 1
    // and error 2.
    assertNull(page.call(PLUGIN, "scan", "{\"formats\": [\"QR_CODE\"]}"));
    ((Ipc) shadowOf(page.webView).getJavascriptInterface("ipc"))
        .postMessage("{\"cmd\":\"plugin:barcode-scanner|cancel\",\"callback\":21,\"error\":22,\"payload\":{}}");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    List<String> replies = ((ShadowHostWebView) Shadow.extract(page.webView)).scripts;
    // Exactly two scripts in this order: the scan's error function 2 receives "cancelled" first,
    // then cancel resolves with null; nothing else was evaluated during the test.
    assertEquals(List.of("window[\"_2\"]({\"message\":\"cancelled\"})", "window[\"_21\"](null)"), replies);
    // The preview is gone again after the cancel.
    assertEquals(1, ((ViewGroup) page.webView.getParent()).getChildCount());
  }

  @Test
  public void aWindowedScanPutsTheTransparentWebViewAboveThePreviewUntilItEnds() throws Exception {
    Page page = started("5901234123457", BarcodeFormat.EAN_13);
    ViewGroup parent = (ViewGroup) page.webView.getParent();
    // A windowed scan adds two views below the WebView and keeps the WebView on top at index 2.
    assertNull(page.call(PLUGIN, "scan", "{\"formats\": [\"QR_CODE\"], \"windowed\": true}"));
    assertEquals(3, parent.getChildCount());
    assertEquals(page.webView, parent.getChildAt(2));
    // Background 0 is fully transparent, so the preview shows through the page.
    assertEquals(0, shadowOf(page.webView).getBackgroundColor());
    // This cancel is call 3; the scan's own rejection under error 2 is not checked here.
    assertEquals("resolve null", page.call(PLUGIN, "cancel", "{}"));
    assertEquals(1, parent.getChildCount());
    // Ending the scan restores the WebView's white background.
    assertEquals(Color.WHITE, shadowOf(page.webView).getBackgroundColor());
  }

  @Test
  public void backDuringAnInlineScanRejectsCancelled() throws Exception {
    Page page = started("5901234123457", BarcodeFormat.EAN_13);
    ViewGroup parent = (ViewGroup) page.webView.getParent();
    // The viewport is given in the page's units; the box must land at those units times the
    // display density.
    assertNull(page.call(PLUGIN, "scan", "{\"formats\": [\"QR_CODE\"], \"inlineViewport\": {\"x\": 10, \"y\": 20, \"width\": 160, \"height\": 90}}"));
    // An inline scan adds only one view, placed at index 1 above the WebView.
    assertEquals(2, parent.getChildCount());
    ViewGroup.MarginLayoutParams box = (ViewGroup.MarginLayoutParams) parent.getChildAt(1).getLayoutParams();
    float density = page.activity.getResources().getDisplayMetrics().density;
    // Margins are round(value × density): at density 1 they are 10 and 20, at density 2 they would
    // be 20 and 40.
    assertEquals(Math.round(10 * density), box.leftMargin);
    assertEquals(Math.round(20 * density), box.topMargin);
    // Back ends the inline scan as a cancel, so call 1 is rejected with "cancelled" and the box is
    // removed.
    page.activity.onBackPressed();
    assertEquals("reject {\"message\":\"cancelled\"}", page.reply(1));
    assertEquals(1, parent.getChildCount());
    assertFalse(page.activity.i().g);
  }

  @Test
  public void anInlineAreaThatIsNotPositiveOrOffTheWebViewRejects() throws Exception {
    Page page = started("hello", BarcodeFormat.QR_CODE);
    String unavailable = "reject {\"message\":\"Inline camera area is unavailable\"}";
    // Zero width, negative height, and an x far past the WebView's width must each be refused.
    for (String area : new String[] {
        "{\"x\": 0, \"y\": 0, \"width\": 0, \"height\": 90}",
        "{\"x\": 0, \"y\": 0, \"width\": 100, \"height\": -5}",
        "{\"x\": 100000, \"y\": 0, \"width\": 100, \"height\": 90}"}) {
      // The area is passed as the assertion message, so a failure names the case that slipped
      // through.
      assertEquals(area, unavailable, page.call(PLUGIN, "scan", "{\"inlineViewport\": " + area + "}"));
    }
    // None of the refused areas left a view behind.
    assertEquals(1, ((ViewGroup) page.webView.getParent()).getChildCount());
  }

  @Test
  public void requestPermissionsAsksAndAnswersAndCheckPermissionsTellsTheState() throws Exception {
    Page page = started("hello", BarcodeFormat.QR_CODE);
    shadowOf(page.activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    // A permission that was never requested reads as "prompt", not "denied".
    assertEquals("resolve {\"camera\":\"prompt\"}", page.call(PLUGIN, "checkPermissions", "{}"));
    // The request waits for the user, so call 3 gets no answer yet.
    assertNull(page.call(PLUGIN, "requestPermissions", "{}"));
    ShadowActivity.PermissionsRequest request = shadowOf(page.activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    // The app's permission state is granted as well as the result array, so both say granted when
    // the plugin answers.
    shadowOf(page.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // Result 0 is PackageManager.PERMISSION_GRANTED.
    page.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
    // requestPermissions was the second call, so its answer sits under callback 3.
    assertEquals("resolve {\"camera\":\"granted\"}", page.reply(3));
    // Once the permission is held, a new request is answered at once without asking again.
    assertEquals("resolve {\"camera\":\"granted\"}", page.call(PLUGIN, "requestPermissions", "{}"));
    assertEquals("resolve {\"camera\":\"granted\"}", page.call(PLUGIN, "checkPermissions", "{}"));
  }

  @Test
  public void aDeniedRequestAnswersDenied() throws Exception {
    Page page = started("hello", BarcodeFormat.QR_CODE);
    shadowOf(page.activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    assertNull(page.call(PLUGIN, "requestPermissions", "{}"));
    ShadowActivity.PermissionsRequest request = shadowOf(page.activity).getLastRequestedPermission();
    // Result -1 is PackageManager.PERMISSION_DENIED, which the plugin reports as "denied".
    page.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
    assertEquals("resolve {\"camera\":\"denied\"}", page.reply(1));
  }

  @Test
  public void openAppSettingsStartsTheAppDetailsAndResolvesWhenItReturns() throws Exception {
    Page page = started("hello", BarcodeFormat.QR_CODE);
    // The call waits until the settings screen comes back.
    assertNull(page.call(PLUGIN, "openAppSettings", "{}"));
    ShadowActivity.IntentForResult started = shadowOf(page.activity).getNextStartedActivityForResult();
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.intent.getAction());
    // The data is "package:" followed by the app's package name.
    assertEquals("package:ru.galmetia.app", started.intent.getDataString());
    // The result code does not matter: even RESULT_CANCELED resolves the call with null.
    shadowOf(page.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
    assertEquals("resolve null", page.reply(1));
  }

  @Test
  public void vibrateGivesA50msPulseBeforeAnyScan() throws Exception {
    Page page = started("hello", BarcodeFormat.QR_CODE);
    // vibrate needs no scan to have run first; it resolves at once.
    assertEquals("resolve null", page.call(PLUGIN, "vibrate", "{}"));
    Vibrator vibrator = (Vibrator) page.activity.getSystemService(Context.VIBRATOR_SERVICE);
    assertTrue(shadowOf(vibrator).isVibrating());
    assertEquals(50L, shadowOf(vibrator).getMilliseconds());
  }
}

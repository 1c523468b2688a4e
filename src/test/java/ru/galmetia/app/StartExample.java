/*
 * Runs the app by hand rather than checking anything: the system properties choose the calls file,
 * the TV qualifier, the permissions and the screenshots. The tv qualifier must be set before
 * Page.start, and permissions are granted after start but before the first call. Each non-blank
 * line is sent either to a web-message channel or as a page call, and the result is printed. The
 * count n names each shot. NATIVE graphics mode makes drawing produce real pixels for the PNGs.
 */
package ru.galmetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.tauri.plugin.PluginManager;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;

import unnamed.WebViewProviders;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: builds MainActivity, then posts each page call of the file named by -Dcalls (one JSON object a
 * line: plugin, command, args; or channel, message for a web-message channel) and prints the reply as the page
 * receives it; with -Dshots=NAME it saves NAME-N.png of the screen a second after call N; -Dtv=true starts it on a
 * television; -Dgrant=PERMISSION,... grants those permissions first, as the user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartExample {
  @Test
  public void run() throws Exception {
    String shots = System.getProperty("shots");
    // Boolean.getBoolean is true only when the property "tv" is "true".
    if (Boolean.getBoolean("tv")) {
      // Must come before Page.start so the activity is built with the television configuration.
      RuntimeEnvironment.setQualifiers("+television");
    }
    Page page = Page.start();
    if (System.getProperty("grant") != null) {
      // The value is a comma-separated list, passed whole to grantPermissions.
      Shadows.shadowOf(page.activity.getApplication()).grantPermissions(System.getProperty("grant").split(","));
    }
    System.out.println("started " + page.activity.getClass().getSimpleName() + ", page " + page.webView.getUrl() + ", plugins " + PluginManager.plugins.keySet());
    int n = 0;
    // Without -Dcalls the file examples/calls.jsonl is read.
    for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/calls.jsonl")))) {
      // Blank lines are skipped and not counted, so shot numbers follow the real calls.
      if (line.isBlank()) {
        continue;
      }
      JSONObject call = new JSONObject(line);
      if (call.has("channel")) {
        // A message the page posts on a web-message channel, e.g. {"channel": "EnotTvLaunchVideo", "message": "play"}.
        boolean delivered = WebViewProviders.getProvider(page.webView).postFromPage(call.getString("channel"), call.getString("message"), "http://tauri.localhost");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // A false return from postFromPage is printed as "(no listener)".
        System.out.println(call.getString("channel") + " <- " + call.getString("message") + (delivered ? "" : " (no listener)"));
      } else {
        JSONObject args = call.optJSONObject("args");
        String reply = page.call(call.getString("plugin"), call.getString("command"), args == null ? "{}" : args.toString());
        // null means nothing came within call()'s half-second wait; the command may still answer
        // later.
        System.out.println(call.getString("plugin") + "|" + call.getString("command") + " " + (args == null ? "{}" : args) + " -> " + (reply == null ? "(no reply yet)" : reply));
      }
      // Counted before the shot, so the first call's screen is saved as NAME-1.png.
      n++;
      if (shots != null) {
        // The screen as it stands a second later, when what the call started (animations) has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = page.activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the whole window is captured.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(shots + "-" + n + ".png")) {
          // PNG is lossless, so the quality value 100 has no effect.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
      }
    }
  }
}

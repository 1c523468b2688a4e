// Stand-in for CameraX's LifecycleCamera (obfuscated name) with the camera device behind it: the camera looks at the image
// file the setting camera.image names, shows it on the bound preview, and hands it to the bound analysis as luminance
// frames at the analysis size, one every 100 ms while none is open, until unbound or the owner is destroyed.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

public final class xj0 implements wh, Runnable {
  public static final String SETTING = "camera.image";
  public final int lens;
  final Activity owner;
  final ArrayList<bi1> useCases;
  final int width;
  final int height;
  final int[] argb;
  private final Handler clock = new Handler(Looper.getMainLooper());
  private ImageFrame open;

  xj0(Activity owner, int lens, List useCases) {
    String path = System.getProperty(SETTING);
    BufferedImage image = null;
    try {
      image = path == null ? null : ImageIO.read(new File(path));
    } catch (IOException e) {
      // An unreadable file: no camera.
    }
    if (image == null) {
      throw new IllegalArgumentException("No camera with lens facing " + lens + " (" + SETTING + " names no image)");
    }
    this.owner = owner;
    this.lens = lens;
    this.useCases = new ArrayList<>(useCases);
    this.width = image.getWidth();
    this.height = image.getHeight();
    this.argb = image.getRGB(0, 0, width, height, null, 0, width);
  }

  void start() {
    for (bi1 useCase : useCases) {
      if (useCase instanceof dx0 && ((dx0) useCase).surfaceProvider != null) {
        dx0 preview = (dx0) useCase;
        Bitmap picture = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        preview.q.execute(() -> preview.surfaceProvider.accept(picture));
      }
    }
    clock.post(this);
  }

  @Override
  public void run() {
    // Frames keep coming while the owner is stopped, unlike a LifecycleCamera, which pauses on
    // stop and resumes on start.
    if (useCases.isEmpty() || owner.isDestroyed()) {
      return;
    }
    for (bi1 useCase : new ArrayList<>(useCases)) {
      if (useCase instanceof ta0) {
        deliver((ta0) useCase);
      }
    }
    // A fixed ten frames a second, not a camera's own frame rate.
    clock.postDelayed(this, 100);
  }

  private void deliver(ta0 analysis) {
    Executor executor;
    FrameAnalyzer analyzer;
    synchronized (analysis.p) {
      executor = analysis.r;
      analyzer = analysis.s;
    }
    // Only the latest frame is kept: none is taken while the last one is open.
    if (!analysis.active || analyzer == null || executor == null || (open != null && !open.closed)) {
      return;
    }
    // Frames take the target resolution exactly and need one set, unlike CameraX, which picks a
    // nearby supported size and defaults to 640x480.
    Size size = (Size) analysis.config.options.get(mb0.q);
    ImageFrame frame = new ImageFrame(size.getWidth(), size.getHeight(), luminance(size.getWidth(), size.getHeight()));
    open = frame;
    executor.execute(() -> analyzer.analyze(frame));
  }

  /** The picture fitted, centred, into a white frame of the size, as luminance bytes. */
  private byte[] luminance(int frameWidth, int frameHeight) {
    float scale = Math.min(frameWidth / (float) width, frameHeight / (float) height);
    int w = Math.round(width * scale);
    int h = Math.round(height * scale);
    byte[] luminance = new byte[frameWidth * frameHeight];
    Arrays.fill(luminance, (byte) 255);
    for (int row = 0; row < h; row++) {
      for (int col = 0; col < w; col++) {
        int c = argb[Math.min(height - 1, (int) (row / scale)) * width + Math.min(width - 1, (int) (col / scale))];
        luminance[((frameHeight - h) / 2 + row) * frameWidth + (frameWidth - w) / 2 + col] =
            (byte) ((((c >> 16) & 255) * 299 + ((c >> 8) & 255) * 587 + (c & 255) * 114) / 1000);
      }
    }
    return luminance;
  }
}

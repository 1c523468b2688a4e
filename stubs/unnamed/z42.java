// Stand-in for ML Kit's BarcodeScanner client (obfuscated name): process(frame) decodes the frame's luminance with its detector
// (zxing); close() ends it.
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.Executor;

public final class z42 {
  public final pc options;
  public final je2 detector;
  public final Executor executor;
  public final cs2 logger;
  private volatile boolean closed;

  public z42(pc options, je2 detector, Executor executor, cs2 logger) {
    this.options = options;
    this.detector = detector;
    this.executor = executor;
    this.logger = logger;
  }

  /** The first barcode in the frame, or null for none. */
  public Result process(ImageFrame frame) {
    if (closed) {
      throw new IllegalStateException("The barcode scanner is closed");
    }
    // Runs on the caller's thread and yields one result, unlike ML Kit's process, which returns a
    // Task listing every barcode found.
    return detector.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
        frame.luminance, frame.width, frame.height, 0, 0, frame.width, frame.height, false))));
  }

  public void close() {
    closed = true;
  }
}

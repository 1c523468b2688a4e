// Stand-in for CameraX's PreviewView (obfuscated name): shows the picture the camera hands its surface provider.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.function.Consumer;

public final class ox0 extends FrameLayout {
  private final ImageView picture;
  public lx0 mode = lx0.PERFORMANCE;

  public ox0(Context context) {
    super(context);
    picture = new ImageView(context);
    picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(picture, new LayoutParams(-1, -1));
  }

  public void setImplementationMode(lx0 mode) {
    this.mode = mode;
  }

  /**
   * Takes finished Bitmaps, unlike PreviewView's provider, which answers SurfaceRequests.
   */
  public Consumer<Bitmap> getSurfaceProvider() {
    return picture::setImageBitmap;
  }
}

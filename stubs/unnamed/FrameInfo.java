// Stand-in for CameraX's ImmutableImageInfo (under a made-up name).
package unnamed;

import android.graphics.Matrix;

/**
 * Getters cover only tags, timestamp and flash state; CameraX's also give the rotation.
 */
public final class FrameInfo implements SourceInfo {
  public final TagSet tags;
  public final long timestamp;
  public final int rotationDegrees;
  public final Matrix sensorToBufferTransform;
  public final int flashState;

  public FrameInfo(TagSet tags, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform, int flashState) {
    this.tags = tags;
    this.timestamp = timestamp;
    this.rotationDegrees = rotationDegrees;
    this.sensorToBufferTransform = sensorToBufferTransform;
    this.flashState = flashState;
  }

  @Override
  public TagSet tagBundle() {
    return tags;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public int flashState() {
    return flashState;
  }
}

// Stand-in for firebase-encoders' EncoderConfig registry (under a made-up name): encoders by type.
package unnamed;

import java.util.HashMap;

public final class EncoderRegistry {
  public final int mode;
  /** Object encoders (FieldSetter) by type. */
  public final HashMap objectEncoders = new HashMap();
  /** Value encoders by type. */
  public final HashMap valueEncoders = new HashMap();

  public EncoderRegistry(int mode) {
    this.mode = mode;
  }
}

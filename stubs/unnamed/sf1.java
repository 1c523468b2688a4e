// Stand-in for datatransport's TransportRuntime (obfuscated name): no backend is reachable here, so the events sent are kept in order.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class sf1 implements Codec {
  private static sf1 instance;

  public final Context context;
  public final List<oa> sent = new ArrayList<>();

  private sf1(Context context) {
    this.context = context;
  }

  public static synchronized void b(Context context) {
    if (instance == null) {
      instance = new sf1(context.getApplicationContext());
    }
  }

  public static synchronized sf1 a() {
    if (instance == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return instance;
  }

  /** A transport factory for the destination. */
  public EncoderFactory c(tf destination) {
    return new EncoderFactory(tf.d, new Pool(destination.name), this);
  }

  @Override
  public synchronized void send(Pool destination, String name, PayloadEncoding encoding, byte[] payload, oa event) {
    sent.add(event);
  }
}

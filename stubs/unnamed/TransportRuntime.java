// Stand-in for datatransport's TransportRuntime: no backend is reachable here, so the events sent are kept in order.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TransportRuntime implements TransportInternal {
  private static TransportRuntime instance;

  public final Context context;
  public final List<TransportEvent> sent = new ArrayList<>();

  private TransportRuntime(Context context) {
    this.context = context;
  }

  public static synchronized void initialize(Context context) {
    if (instance == null) {
      instance = new TransportRuntime(context.getApplicationContext());
    }
  }

  public static synchronized TransportRuntime getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return instance;
  }

  /** A transport factory for the destination. */
  public EncoderFactory newFactory(CctDestination destination) {
    return new EncoderFactory(CctDestination.SUPPORTED_ENCODINGS, new TransportContext(destination.name), this);
  }

  @Override
  public synchronized void send(TransportContext destination, String name, PayloadEncoding encoding, byte[] payload, TransportEvent event) {
    // Only the event is kept here; the destination, name, encoding and payload bytes are ignored,
    // while the library's runtime encodes and schedules each event for upload.
    sent.add(event);
  }
}

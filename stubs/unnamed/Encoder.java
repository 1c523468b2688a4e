// Stand-in for datatransport's TransportImpl (under a made-up name): sends events, transformed to bytes, to the runtime.
package unnamed;

public final class Encoder {
  public final TransportContext destination;
  public final String name;
  public final PayloadEncoding encoding;
  public final Resolver transformer;
  public final TransportInternal runtime;

  public Encoder(TransportContext destination, String name, PayloadEncoding encoding, Resolver transformer, TransportInternal runtime) {
    this.destination = destination;
    this.name = name;
    this.encoding = encoding;
    this.transformer = transformer;
    this.runtime = runtime;
  }

  /** Sends the event. */
  public void a(TransportEvent event) {
    runtime.send(destination, name, encoding, (byte[]) transformer.applyBytes(event.payload), event);
  }
}

// Stand-in for datatransport's TransportInternal (under a made-up name): takes the events a transport sends.
package unnamed;

public interface Codec {
  void send(Pool destination, String name, PayloadEncoding encoding, byte[] payload, TransportEvent event);
}

// Stand-in for datatransport's TransportInternal: takes the events a transport sends.
package unnamed;

public interface TransportInternal {
  void send(TransportContext destination, String name, PayloadEncoding encoding, byte[] payload, TransportEvent event);
}

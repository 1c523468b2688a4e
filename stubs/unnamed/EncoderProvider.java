// Stand-in for datatransport's TransportFactory interface (under a made-up name).
package unnamed;

public interface EncoderProvider {
  Encoder createEncoder(String name, PayloadEncoding encoding, Resolver transformer);
}

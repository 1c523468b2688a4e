// Stand-in for jackson-databind's JsonSerializable (obfuscated name): b serialize, c serializeWithType.
package unnamed;

public interface qh0 {
  void b(ag0 generator, z51 provider);

  void c(ag0 generator, z51 provider, rg1 typeSerializer);
}

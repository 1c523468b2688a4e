// Stand-in for jackson-core's JacksonFeatureSet of read capabilities (obfuscated name).
package unnamed;

public interface ma1 {
}

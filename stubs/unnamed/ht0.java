// Stand-in for jackson-core's ObjectCodec (obfuscated name).
package unnamed;

public interface ht0 {
}

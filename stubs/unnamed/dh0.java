// Stand-in for jackson-core's JsonStreamContext (obfuscated name).
package unnamed;

public interface dh0 {
}

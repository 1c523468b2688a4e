// Stand-in for jackson-core's Base64Variant (obfuscated name).
package unnamed;

public interface vc {
}

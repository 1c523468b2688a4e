// Stand-in for jackson-core's JsonLocation (obfuscated name).
package unnamed;

public interface pg0 {
}

// Stand-in for jackson-core's JsonParser.NumberType (obfuscated name).
package unnamed;

public interface yh0 {
}

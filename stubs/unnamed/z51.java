// Stand-in for jackson-databind's SerializerProvider (obfuscated name).
package unnamed;

public interface z51 {
}

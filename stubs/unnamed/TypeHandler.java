// Stand-in for jackson-databind's TypeDeserializer as a property holds it (under a made-up name).
package unnamed;

public interface TypeHandler {
}

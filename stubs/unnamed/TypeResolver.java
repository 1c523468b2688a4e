// Stand-in for jackson-databind's jsontype.TypeIdResolver as a type serializer holds it (under a made-up name).
package unnamed;

public interface TypeResolver {
}

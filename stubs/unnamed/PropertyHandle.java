// Stand-in for jackson-databind's BeanProperty as a type serializer holds it (under a made-up name).
package unnamed;

public interface PropertyHandle {
}

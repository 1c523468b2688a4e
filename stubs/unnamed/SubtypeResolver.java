// Stand-in for jackson-databind's jsontype.SubtypeResolver (under a made-up name).
package unnamed;

public interface SubtypeResolver {
}

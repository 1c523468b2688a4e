// Stand-in for jackson-databind's jsontype.TypeSerializer (under a made-up name).
package unnamed;

public interface EventContext {
}

// Stand-in for firebase-components' ComponentFactory (under a made-up name): makes a component from the container.
package unnamed;

public interface Provider {
  Object create(ComponentContainer container);
}

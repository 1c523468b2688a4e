// Stand-in for firebase-components' ComponentContainer: the components a factory may ask for, by type.
package unnamed;

public interface ComponentContainer {
  Object get(Class type);
}

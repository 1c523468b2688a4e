// Stand-in for firebase-components' Provider (under a made-up name).
package unnamed;

public interface ValueProvider {
  Object get();
}

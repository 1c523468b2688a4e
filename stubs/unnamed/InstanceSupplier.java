// Stand-in for a lazy instance supplier (javax.inject.Provider-like, made-up name).
package unnamed;

public interface InstanceSupplier {
  Object get();
}

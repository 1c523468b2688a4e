// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name; the same type as LifecycleOwner2.
package unnamed;

public interface hk0 extends LifecycleOwner2 {}

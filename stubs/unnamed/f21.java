// Stand-in for androidx.concurrent's ResolvableFuture (obfuscated name): a future completed once by set or setException.
package unnamed;

public final class f21 extends i70 {}

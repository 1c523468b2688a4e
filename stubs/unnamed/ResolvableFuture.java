// Stand-in for androidx.concurrent's ResolvableFuture: a future completed once by set or setException.
package unnamed;

public final class ResolvableFuture extends i70 {}

// Stand-in for kotlin.NoWhenBranchMatchedException (under a made-up name).
package unnamed;

public final class UnknownEventException extends RuntimeException {}

// Stand-in for ML Kit's logger options (under a made-up name).
package unnamed;

public final class LoggerOptions {}

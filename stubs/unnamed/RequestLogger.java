// Stand-in for ML Kit's logger interface (under a made-up name).
package unnamed;

public interface RequestLogger {
  void log(LogRequest request);
}

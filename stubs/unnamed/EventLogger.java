// Stand-in for ML Kit's telemetry logger (under a made-up name): log(source, type) records one event; cs2 is one.
package unnamed;

public interface EventLogger {
  void log(EventSource source, EventType type);
}

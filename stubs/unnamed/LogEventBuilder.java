// Stand-in for ML Kit's log event builder (under a made-up name): holds the event's system info once set.
package unnamed;

public final class LogEventBuilder {
  public SystemInfo systemInfo;
}

// Stand-in for ML Kit's log record (under a made-up name): wraps the event to encode.
package unnamed;

public final class LogRecord {
  public final LogEventBuilder event;

  public LogRecord(LogEventBuilder event) {
    this.event = event;
  }
}

// Stand-in for ML Kit's log request (under a made-up name): the event builder and its system info.
package unnamed;

public final class LogRequest {
  public final LogEventBuilder event;
  public final SystemInfoBuilder systemInfo;

  public LogRequest(LogEventBuilder event, SystemInfoBuilder systemInfo) {
    this.event = event;
    this.systemInfo = systemInfo;
  }
}

// Stand-in for ML Kit's telemetry event builder (under a made-up name): the event it records.
package unnamed;

public final class EventSource {
  public final LoadEvent event;

  public EventSource(LoadEvent event) {
    this.event = event;
  }
}

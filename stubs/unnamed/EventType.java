// Stand-in for ML Kit's telemetry event types (under a made-up name).
package unnamed;

public enum EventType {
  ON_DEVICE_BARCODE_LOAD
}

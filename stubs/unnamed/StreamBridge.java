// Stand-in for an ML Kit component made from a ServiceHandle (under a made-up name).
package unnamed;

public final class StreamBridge {
  public final ServiceHandle handle;

  public StreamBridge(ServiceHandle handle) {
    this.handle = handle;
  }
}

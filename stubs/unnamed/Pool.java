// Stand-in for datatransport's TransportContext (under a made-up name): the backend events go to.
package unnamed;

public final class Pool {
  public final String backendName;

  public Pool(String backendName) {
    this.backendName = backendName;
  }
}

// Stand-in for GMS ConnectionResult (under a made-up name).
package unnamed;

public final class ConnectionOutcome {
  public final int statusCode;

  public ConnectionOutcome(int statusCode) {
    this.statusCode = statusCode;
  }
}

// Stand-in for ML Kit's log record (obfuscated name): wraps the event to encode.
package unnamed;

public final class o92 {
  public final ke1 event;

  public o92(ke1 event) {
    this.event = event;
  }
}

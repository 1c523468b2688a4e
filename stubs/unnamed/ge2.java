// Stand-in for ML Kit's log request (obfuscated name): the event builder (R) and its system info (S).
package unnamed;

public final class ge2 {
  public final Object R;
  public final Object S;

  public ge2(ke1 event, l71 systemInfo) {
    this.R = event;
    this.S = systemInfo;
  }
}

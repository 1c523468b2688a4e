// Stand-in for ML Kit's system info builder (obfuscated name): two flags of the logged event.
package unnamed;

public final class l71 {
  public boolean i = true;
  public Boolean g;
}

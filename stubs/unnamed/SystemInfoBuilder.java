// Stand-in for ML Kit's system info builder (under a made-up name): two flags of the logged event.
package unnamed;

public final class SystemInfoBuilder {
  public boolean i = true;
  public Boolean g;
}

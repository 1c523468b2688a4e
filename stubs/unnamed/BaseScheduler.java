// Stand-in for an unidentified library's scheduler base class (under a made-up name): keeps its host.
package unnamed;

public abstract class BaseScheduler {
  public final TaskHost host;

  public BaseScheduler(TaskHost host) {
    this.host = host;
  }
}

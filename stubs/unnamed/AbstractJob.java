// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (under a made-up name): an element under its key.
package unnamed;

public abstract class AbstractJob {
  public final Parameter key;

  public AbstractJob(Parameter key) {
    this.key = key;
  }
}

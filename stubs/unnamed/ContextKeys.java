// Stand-in for kotlinx.coroutines' Job.Key (under a made-up name).
package unnamed;

public final class ContextKeys {
  public static final Parameter JOB = new Parameter();
}

// Stand-in for the GMS TaskExecutors (under a made-up name).
package unnamed;

public final class MainExecutors {
  public static final MainThreadExecutor main = new MainThreadExecutor();
}

// Stand-in for CameraX ListFuture (under a made-up name).
package unnamed;

public final class CombinedFuture {
  public ResultCompleter completer;
}

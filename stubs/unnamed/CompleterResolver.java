// Stand-in for androidx.concurrent CallbackToFutureAdapter.Resolver (under a made-up name).
package unnamed;

public interface CompleterResolver {
  Object setFutureResult(ResultCompleter completer);
}

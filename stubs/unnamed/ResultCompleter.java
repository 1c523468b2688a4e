// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer (under a made-up name).
package unnamed;

public class ResultCompleter {
}

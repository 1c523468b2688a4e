// Stand-in for CameraX's Futures helpers (obfuscated name): g transforms a future through a function giving a future, d copies a future.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class tr1 {
  /** Once the input is done, applies the function (on the executor) to its value and follows the future it gives. */
  public static i70 g(hl0 input, Function function, Executor executor) {
    i70 output = new i70();
    input.a(() -> {
      try {
        output.follow((hl0) function.apply(input.get()));
      } catch (ExecutionException e) {
        output.setException(e.getCause());
      } catch (Exception e) {
        output.setException(e);
      }
    }, executor);
    return output;
  }

  /** A future with the input's outcome, which cancelling leaves the input alone. */
  public static hl0 d(hl0 input) {
    i70 copy = new i70();
    copy.follow(input);
    return copy;
  }
}

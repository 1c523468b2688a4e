// Stand-in for kotlin.Result.exceptionOrNull (under a made-up name).
package unnamed;

public final class ResultUtils {
  public static Throwable exceptionOrNull(Object result) {
    return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
  }
}

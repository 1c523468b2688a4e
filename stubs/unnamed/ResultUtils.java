// Stand-in for kotlin.Result.exceptionOrNull (under a made-up name; its JVM name exceptionOrNull-impl is no Java name).
package unnamed;

import kotlin.Result;

public final class ResultUtils {
  public static Throwable exceptionOrNull(Object result) {
    return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
  }
}

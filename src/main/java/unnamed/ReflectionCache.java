/*
 * Static holder for a cached Method, a lock object and a flag for a failed lookup.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ReflectionCache {
  public static Method cachedMethod;
  public static final Object lock = new Object();
  public static boolean lookupFailed;
}

// Stand-in for kotlin.collections' array helpers base class (under a made-up name).
package unnamed;

public abstract class BaseArrayUtils {
}

/*
 * Builds a set of the names from NameRegistry.INSTANCE once, when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class AllowedNames {
    public static final HashSet allowedNames = new HashSet(Arrays.asList(NameRegistry.INSTANCE.names()));
}

// Stand-in for jackson-databind's util.RootNameLookup (under a made-up name).
package unnamed;

public interface NameLookup {
}

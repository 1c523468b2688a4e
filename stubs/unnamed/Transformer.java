// Stand-in for datatransport's Transformer under a second made-up name: the same as Resolver.
package unnamed;

public interface Transformer extends Resolver {}

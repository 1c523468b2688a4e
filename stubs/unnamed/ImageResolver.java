// Stand-in for an unidentified library's image lookup (under a made-up name).
package unnamed;

public interface ImageResolver {
  ResolvedImage resolve(BlockId blockId, int imageIndex);
}

package unnamed;

/** An {@link ImageResolver} that always returns null. */
public final class NullImageResolver implements ImageResolver {
  @Override
  public final ResolvedImage resolve(BlockId blockId, int imageIndex) {
    // Every block and index resolves to null, so callers must handle absence.
    return null;
  }
}

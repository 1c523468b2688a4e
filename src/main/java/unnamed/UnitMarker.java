package unnamed;

/**
 * Stands in for the Kotlin {@code Unit}.
 */
public final class UnitMarker {
  /**
   * Shared instance; the class holds no state.
   */
  public static final UnitMarker INSTANCE = new UnitMarker();

  @Override
  public final String toString() {
    // Same text as Kotlin's Unit.toString.
    return "kotlin.Unit";
  }
}

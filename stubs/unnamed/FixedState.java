// Stand-in for DataStore's ReadException state (made-up name).
package unnamed;

public final class FixedState extends RankedState {
  public static final FixedState INSTANCE = new FixedState();

  public FixedState() {
    super(-1);
  }
}

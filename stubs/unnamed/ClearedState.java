// Stand-in for DataStore's Final state (made-up name).
package unnamed;

public final class ClearedState extends RankedState {
  public static final ClearedState INSTANCE = new ClearedState();

  public ClearedState() {
    super(-1);
  }
}

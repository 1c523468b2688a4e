// Stand-in for DataStore's UnInitialized state (made-up name).
package unnamed;

public final class IdleState extends RankedState {
  public static final IdleState INSTANCE = new IdleState();

  public IdleState() {
    super(-1);
  }
}

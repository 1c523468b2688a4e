// Stand-in for DataStore's Data state (made-up name).
package unnamed;

public final class RankedUpdate extends RankedState {
  public final Object value;

  public RankedUpdate(Object value, int rank) {
    super(rank);
    this.value = value;
  }
}

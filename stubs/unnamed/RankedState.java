// Stand-in for DataStore's cached State with its version (made-up name).
package unnamed;

public class RankedState {
  public final int rank;

  public RankedState(int rank) {
    this.rank = rank;
  }
}

// Stand-in for DataStore's update message (made-up name).
package unnamed;

public final class Transaction implements UpdateFunction {
  public final UpdateFunction update;
  public final Object state;
  public final int kind;

  public Transaction(UpdateFunction update, Object state, int kind) {
    this.update = update;
    this.state = state;
    this.kind = kind;
  }
}

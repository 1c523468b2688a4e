// Stand-in for a DataStore value holder (made-up name).
package unnamed;

public final class ValueBox {
  public final Object value;

  public ValueBox(Object value) {
    this.value = value;
  }
}

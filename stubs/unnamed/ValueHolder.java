// Stand-in for a telemetry proto field holder of ML Kit (under a made-up name): the field number and its value.
package unnamed;

public final class ValueHolder {
  public final int field;
  public Object value;

  public ValueHolder(int field) {
    this.field = field;
  }
}

// Stand-in for jackson-core's WritableTypeId (its constructor takes the shape first): the value and the token it is written as.
package unnamed;

public final class WritableTypeId {
  public final TokenType valueShape;
  public final Object forValue;

  public WritableTypeId(TokenType valueShape, Object forValue) {
    this.valueShape = valueShape;
    this.forValue = forValue;
  }
}

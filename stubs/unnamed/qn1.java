// Stand-in for jackson-core's WritableTypeId (obfuscated name): the value and the token it is written as.
package unnamed;

public final class qn1 {
  public final TokenType valueShape;
  public final Object forValue;

  public qn1(TokenType valueShape, Object forValue) {
    this.valueShape = valueShape;
    this.forValue = forValue;
  }
}

// Stand-in for jackson-core's JsonParser under a readable name (made up): the readable reads, over eh0's.
package unnamed;

public abstract class JsonParser extends eh0 {
  public TokenType nextToken() {
    return TokenType.of(Y());
  }

  public TokenType currentToken() {
    return TokenType.of(i());
  }

  public boolean hasToken(TokenType token) {
    return currentToken() == token;
  }

  public void clearCurrentToken() {
    d();
  }

  public String getText() {
    return F();
  }

  public boolean isExpectedStartArrayToken() {
    return i() == ci0.START_ARRAY;
  }

  // Plain JSON carries no native type ids.
  public boolean canReadTypeId() {
    return false;
  }

  public Object getTypeId() {
    return null;
  }
}

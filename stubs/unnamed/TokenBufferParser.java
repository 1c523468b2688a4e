// Stand-in for jackson-databind's TokenBuffer.Parser: replays the tokens a TokenBuffer holds.
package unnamed;

import java.util.List;

public final class TokenBufferParser extends JsonParser {
  public final List tokens;
  public final List texts;
  public int index = -1;
  public TokenType current;

  public TokenBufferParser(List tokens, List texts) {
    this.tokens = tokens;
    this.texts = texts;
  }

  @Override
  public TokenType nextToken() {
    index++;
    current = index < tokens.size() ? (TokenType) tokens.get(index) : null;
    return current;
  }

  @Override
  public TokenType currentToken() {
    return current;
  }

  @Override
  public void clearCurrentToken() {
    current = null;
  }

  @Override
  public String getText() {
    return current == null ? null : (String) texts.get(index);
  }
}

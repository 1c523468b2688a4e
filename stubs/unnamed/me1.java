// Stand-in for jackson-databind's TokenBuffer.Parser (obfuscated name): replays the tokens a TokenBuffer holds.
package unnamed;

import java.util.List;

public final class me1 extends JsonParser {
  public final List tokens;
  public final List texts;
  public int index = -1;
  public ci0 current;

  public me1(List tokens, List texts) {
    this.tokens = tokens;
    this.texts = texts;
  }

  @Override
  public ci0 Y() {
    index++;
    current = index < tokens.size() ? (ci0) tokens.get(index) : null;
    return current;
  }

  @Override
  public ci0 i() {
    return current;
  }

  @Override
  public void d() {
    current = null;
  }

  @Override
  public String F() {
    return current == null ? null : (String) texts.get(index);
  }
}

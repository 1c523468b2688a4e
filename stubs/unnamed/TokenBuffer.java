// Stand-in for jackson-databind's TokenBuffer (under a made-up name): records written tokens for a parser to replay.
package unnamed;

import java.util.ArrayList;

public final class TokenBuffer {
  public final ArrayList tokens = new ArrayList();
  public final ArrayList texts = new ArrayList();

  private void append(TokenType token, String text) {
    tokens.add(token);
    texts.add(text);
  }

  public void writeStartObject() {
    append(TokenType.START_OBJECT, "{");
  }

  public void writeFieldName(String name) {
    append(TokenType.FIELD_NAME, name);
  }

  public void writeString(String text) {
    append(TokenType.VALUE_STRING, text);
  }

  // The replay ends after the recorded tokens; a sequence then goes on with the source parser.
  public TokenBufferParser asParser(JsonParser source) {
    return new TokenBufferParser(tokens, texts);
  }
}

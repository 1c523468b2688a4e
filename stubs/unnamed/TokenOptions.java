// Stand-in for jackson-core's ContentReference (under a made-up name): the input a parser reads and whether it is text.
package unnamed;

public final class TokenOptions {
  public static final TokenOptions DEFAULT = new TokenOptions(null, false);

  public final Object content;
  public final boolean textual;

  public TokenOptions(Object content, boolean textual) {
    this.content = content;
    this.textual = textual;
  }

  @Override
  public String toString() {
    return content == null ? "UNKNOWN" : content.getClass().getName();
  }
}

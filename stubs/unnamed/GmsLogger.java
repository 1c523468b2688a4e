// Stand-in for Play services' GmsLogger (under a made-up name): a log tag, and a prefix put before each message.
package unnamed;

public final class GmsLogger {
  public final String tag;
  public final String prefix;

  public GmsLogger(String tag, String prefix) {
    // Takes a tag of any length, whereas Play services' GmsLogger rejects a tag longer than 23
    // characters.
    this.tag = tag;
    this.prefix = prefix;
  }

  public String withPrefix(String message) {
    return prefix == null ? message : prefix.concat(message);
  }
}

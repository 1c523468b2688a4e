// Stand-in for kotlin.text.MatcherMatchResult (under a made-up name).
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
  public final Matcher matcher;

  public RegexMatch(Matcher matcher) {
    this.matcher = matcher;
  }
}

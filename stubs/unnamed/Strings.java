// Stand-in for kotlin.text's isBlank and indexOf$default (under a made-up name).
package unnamed;

public final class Strings {
  public static boolean isBlank(CharSequence text) {
    return text.chars().allMatch(c -> Character.isWhitespace(c) || Character.isSpaceChar(c));
  }

  /** The third argument is the compiled call's defaults mask: the search starts at 0. */
  public static int indexOf(CharSequence text, char c, int defaults) {
    return text.toString().indexOf(c);
  }
}

// Stand-in for kotlin.text's split, replace and toIntOrNull (under a made-up name).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
  /** Splits at every delimiter; empty parts stay. */
  public static List split(String text, String[] delimiters) {
    ArrayList<String> parts = new ArrayList<>();
    int start = 0;
    int i = 0;
    while (i <= text.length()) {
      String hit = null;
      for (String d : delimiters) {
        if (!d.isEmpty() && text.startsWith(d, i)) {
          hit = d;
          break;
        }
      }
      if (hit != null) {
        parts.add(text.substring(start, i));
        i += hit.length();
        start = i;
      } else {
        i++;
      }
    }
    parts.add(text.substring(start));
    return parts;
  }

  public static String replace(String text, String old, String replacement) {
    return text.replace(old, replacement);
  }

  public static Integer toIntOrNull(String text) {
    try {
      return Integer.valueOf(text);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}

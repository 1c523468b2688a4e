/*
 * Builds messages by substituting arguments into %s placeholders, tolerating mismatched counts and
 * arguments whose toString throws.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {

  public static String format(String template, Object... args) {
    int consumedArgs = 0;
    // Sizes the buffer for the template plus about 16 characters per argument to limit regrowth.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templatePos = 0;

    int placeholderPos;
    // Placeholders beyond the argument count stay as literal text: format("%s and %s", 1) gives "1
    // and %s".
    while (consumedArgs < args.length
        && (placeholderPos = template.indexOf("%s", templatePos)) != -1) {
      builder.append(template, templatePos, placeholderPos);
      builder.append(lenientToString(args[consumedArgs++]));
      templatePos = placeholderPos + 2;
    }
    builder.append(template, templatePos, template.length());

    // Leftover arguments are appended in brackets: format("x%s", 1, 2, 3) gives "x1 [2, 3]".
    if (consumedArgs < args.length) {
      builder.append(" [").append(lenientToString(args[consumedArgs++]));

      while (consumedArgs < args.length) {
        builder.append(", ").append(lenientToString(args[consumedArgs++]));
      }

      builder.append(']');
    }

    return builder.toString();
  }

  public static String lenientToString(Object object) {
    if (object == null) {
      return "null";
    }
    try {
      return object.toString();
    } catch (Exception e) {
      // A throwing toString is logged and replaced by the class name, identity hash and exception
      // class rather than propagating.
      String objectToString =
          object.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(object));
      Logger.getLogger("com.google.common.base.Strings")
          .logp(
              Level.WARNING,
              "com.google.common.base.Strings",
              "lenientToString",
              "Exception during lenientFormat for " + objectToString,
              e);
      return "<" + objectToString + " threw " + e.getClass().getName() + ">";
    }
  }
}

// Stand-in for kotlin.text's float-literal check behind toFloatOrNull (under a made-up name).
package unnamed;

public final class FloatSyntax {
  public static boolean isFloatLiteral(String text) {
    // Rejects NaN, Infinity, hexadecimal forms and surrounding whitespace, all of which Kotlin's
    // float check accepts.
    return text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?[fFdD]?");
  }
}

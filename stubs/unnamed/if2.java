// Stand-in for a tracing helper (obfuscated name): d(label) fits a trace section label to Android's 127 characters.
package unnamed;

public final class if2 {
  public static String d(String label) {
    return label.length() <= 127 ? label : label.substring(0, 127);
  }
}

// Stand-in for jackson-annotations' JsonAutoDetect.Visibility (under a made-up name).
package unnamed;

public enum Visibility {
  ANY,
  NON_PRIVATE,
  PROTECTED_AND_PUBLIC,
  PUBLIC_ONLY,
  NONE,
  DEFAULT
}

// Stand-in for ML Kit's logger interface (obfuscated name).
package unnamed;

public interface ng2 {
  void a(ge2 request);
}

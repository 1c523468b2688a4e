// Stand-in for ML Kit's logger options (obfuscated name).
package unnamed;

public final class kg2 {}

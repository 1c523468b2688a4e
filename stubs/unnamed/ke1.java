// Stand-in for ML Kit's log event builder (obfuscated name): holds the event's system info once set (R).
package unnamed;

public final class ke1 {
  public le2 R;
}

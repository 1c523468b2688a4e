// Stand-in for GMS's Feature (under a made-up name): a named feature with a version, a time and a flag.
package unnamed;

public final class TimedLabel {
  public final String label;
  public final int value;
  public final long time;
  public final boolean flag;

  public TimedLabel(String label, int value, long time, boolean flag) {
    this.label = label;
    this.value = value;
    this.time = time;
    this.flag = flag;
  }
}

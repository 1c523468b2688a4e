// Stand-in for ML Kit's internal latency trace (under a made-up name): a tagged span NoopTrace overrides.
package unnamed;

public abstract class TraceSpan {
  public final String tag;

  public TraceSpan(String tag) {
    this.tag = tag;
  }

  public abstract void begin(long timestampMillis);

  public abstract void end(long timestampMillis);

  public abstract void flush();

  public abstract void close();
}

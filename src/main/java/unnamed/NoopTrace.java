/*
 * Every TraceSpan hook here has an empty body: begin, end, flush and close. INSTANCE is one shared
 * span built with a fixed tag for callers that need a span but no tracing.
 */
package unnamed;

// TraceSpan with no side effects.
public final class NoopTrace extends TraceSpan {

    public static final NoopTrace INSTANCE = new NoopTrace("unusedTag");

    public NoopTrace(String tag) {
        super(tag);
    }

    @Override public void begin(long timestampMillis) {}

    @Override public void end(long timestampMillis) {}

    @Override public void flush() {}

    @Override public void close() {}
}

/*
 * Splits a type name on <, comma and >, returns those delimiters as tokens, trims each token, and
 * counts the untrimmed chars consumed in offset.
 */
package unnamed;

import java.util.StringTokenizer;

public final class TypeNameTokenizer extends StringTokenizer {
    public int offset;
    /**
     * A token stored here is returned by the next nextToken call ahead of the underlying tokenizer
     * and does not advance offset.
     */
    public String pendingToken;
    public final String source;

    public TypeNameTokenizer(String source) {
        super(source, "<,>", true);
        this.source = source;
    }

    @Override
    public final boolean hasMoreTokens() {
        return pendingToken != null || super.hasMoreTokens();
    }

    @Override
    public final String nextToken() {
        if (pendingToken != null) {
            String t = pendingToken;
            pendingToken = null;
            return t;
        }
        String raw = super.nextToken();
        offset += raw.length();
        return raw.trim();
    }
}

/*
 * Presents several JSON parsers as one token stream. Almost every getter forwards to current, so
 * values describe the token most recently returned by whichever parser is current. nextToken is
 * the only method that moves current forward, and close walks the same index. create builds a
 * chain from a leading parser and a second one, flattening any SequenceParser so the array it
 * builds holds no sequence inside a sequence.
 */
package unnamed;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser.NumberType;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.util.JacksonFeatureSet;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Chains several parsers. Reads go to the current one, and nextToken() moves on to the next when the
 * current one returns null.
 */
public final class SequenceParser extends JsonParser
{
    /**
     * Chain in read order. It must be non-empty, because the constructor reads index 0 without a
     * length check.
     */
    public final JsonParser[] parsers;
    /**
     * Index of the next parser to switch to; current is always parsers[nextIndex - 1].
     */
    public int nextIndex;
    public JsonParser current;
    /**
     * When true, the next nextToken call returns current's existing token once instead of
     * advancing.
     */
    public boolean pendingCurrent;
    
    /**
     * current starts at parsers[0] with pendingCurrent false, so the first nextToken call advances
     * parsers[0].
     */
    public SequenceParser(final JsonParser[] parsers) {
        this.pendingCurrent = false;
        this.parsers = parsers;
        this.current = parsers[0];
        this.nextIndex = 1;
    }
    
    /**
     * A plain second parser gives a two-element chain. A SequenceParser is flattened instead, so
     * only its current and later parsers follow leadingParser.
     */
    public static SequenceParser create(final TokenBufferParser leadingParser, final JsonParser jsonParser) {
        if (!(jsonParser instanceof SequenceParser)) {
            return new SequenceParser(new JsonParser[] { leadingParser, jsonParser });
        }
        final ArrayList list = new ArrayList<>();
        list.add(leadingParser);
        if (jsonParser instanceof SequenceParser) {
            ((SequenceParser)jsonParser).flattenInto(list);
        }
        else {
            list.add(jsonParser);
        }
        return new SequenceParser((JsonParser[]) list.toArray(new JsonParser[list.size()]));
    }
    
    @Override
    public final Number A() {
        return this.current.A();
    }
    
    @Override
    public final Object B() {
        return this.current.B();
    }
    
    @Override
    public final Object C() {
        return this.current.C();
    }
    
    @Override
    public final NumberType getNumberType() {
        return this.current.getNumberType();
    }
    
    @Override
    public final short getShortValue() {
        return this.current.getShortValue();
    }
    
    @Override
    public final String getText() {
        return this.current.getText();
    }
    
    @Override
    public final char[] getTextCharacters() {
        return this.current.getTextCharacters();
    }
    
    @Override
    public final int H() {
        return this.current.H();
    }
    
    @Override
    public final int I() {
        return this.current.I();
    }
    
    @Override
    public final JsonLocation J() {
        return this.current.J();
    }
    
    @Override
    public final Object K() {
        return this.current.K();
    }
    
    @Override
    public final int L() {
        return this.current.L();
    }
    
    @Override
    public final long M() {
        return this.current.M();
    }
    
    @Override
    public final String N() {
        return this.current.N();
    }
    
    @Override
    public final boolean O() {
        return this.current.O();
    }
    
    /**
     * Checks only current's token, which after a switch is the token from the new parser.
     */
    @Override
    public final boolean hasToken(final TokenType token) {
        return this.current.hasToken(token);
    }
    
    @Override
    public final boolean Q() {
        return this.current.Q();
    }
    
    @Override
    public final boolean S() {
        return this.current.S();
    }
    
    @Override
    public final boolean T() {
        return this.current.T();
    }
    
    @Override
    public final boolean U() {
        return this.current.U();
    }
    
    @Override
    public final boolean V() {
        return this.current.V();
    }
    
    @Override
    public final TokenType nextToken() {
        if (this.current != null) {
            if (this.pendingCurrent) {
                this.pendingCurrent = false;
                return this.current.currentToken();
            }
            TokenType nextToken;
            // When the current parser is exhausted, later parsers are tried in order, and any that
            // yield nothing are skipped. With parsers A, B and C where B is empty, the token after
            // A's last is C's first. Only after the last parser returns null does the sequence
            // return null, and current stays on that last parser.
            if ((nextToken = this.current.nextToken()) == null) {
                do {
                    if (this.nextIndex >= this.parsers.length) {
                        return null;
                    }
                    this.current = this.parsers[this.nextIndex++];
                    nextToken = this.current.nextToken();
                } while (nextToken == null);
                return nextToken;
            }
            return nextToken;
        }
        return null;
    }
    
    @Override
    public final int readBinaryValue(final Base64Variant variant, final OutputStream out) throws IOException {
        // Reads from current only and never moves on to another parser.
        return this.current.readBinaryValue(variant, out);
    }
    
    @Override
    public final boolean a0() {
        return this.current.a0();
    }
    
    @Override
    public final boolean b() {
        return this.current.b();
    }
    
    @Override
    public final void setCurrentValue(final Object value) {
        this.current.setCurrentValue(value);
    }
    
    @Override
    public final boolean c() {
        return this.current.c();
    }
    
    /**
     * Skips the children of a START_OBJECT or START_ARRAY. Struct starts raise the depth and
     * struct ends lower it, and it stops when the depth returns to 0. For example, from "{" the
     * tokens "[", "]", "}" give depths 2, 1, 0 and it stops on "}". It also stops if input ends
     * first.
     */
    @Override
    public final JsonParser skipChildren() {
        // If the current token is not a struct start, nothing is consumed and this parser is
        // returned as is.
        if (this.current.currentToken() != TokenType.START_OBJECT && this.current.currentToken() != TokenType.START_ARRAY) {
            return this;
        }
        int i = 1;
        while (true) {
            final TokenType nextToken;
            // Goes through this.nextToken, so a struct may run across the boundary between two
            // parsers in the chain.
            if ((nextToken = this.nextToken()) == null) {
                return this;
            }
            if (nextToken.isStructStart) {
                ++i;
            }
            else {
                if (nextToken.isStructEnd && --i == 0) {
                    return this;
                }
                continue;
            }
        }
    }
    
    @Override
    public final void close() throws IOException {
        // Closes current and every later parser, leaving current on the last one. Parsers that
        // nextToken has already passed are not closed here.
        this.current.close();
        while (this.nextIndex < this.parsers.length) {
            this.current = this.parsers[this.nextIndex++];
            this.current.close();
        }
    }
    
    @Override
    public final void clearCurrentToken() {
        this.current.clearCurrentToken();
    }
    
    @Override
    public final JacksonFeatureSet getReadCapabilities() {
        return this.current.getReadCapabilities();
    }
    
    /**
     * Starts at nextIndex - 1, the current parser, so parsers already left behind are dropped. For
     * parsers [A, B, C] with current B, the list gains B and C. A nested sequence in that range
     * adds its own current and later parsers instead.
     */
    public final void flattenInto(final ArrayList list) {
        for (int i = this.nextIndex - 1; i < this.parsers.length; ++i) {
            final JsonParser jsonParser;
            if ((jsonParser = this.parsers[i]) instanceof SequenceParser) {
                ((SequenceParser)jsonParser).flattenInto(list);
            }
            else {
                list.add(jsonParser);
            }
        }
    }
    
    @Override
    public final String h() {
        return this.current.h();
    }
    
    @Override
    public final TokenType currentToken() {
        return this.current.currentToken();
    }
    
    @Override
    public final int j() {
        return this.current.j();
    }
    
    @Override
    public final BigInteger getBigIntegerValue() {
        return this.current.getBigIntegerValue();
    }
    
    @Override
    public final byte[] getBinaryValue(final Base64Variant variant) {
        return this.current.getBinaryValue(variant);
    }
    
    @Override
    public final boolean n() {
        return this.current.n();
    }
    
    @Override
    public final byte getByteValue() {
        return this.current.getByteValue();
    }
    
    @Override
    public final ObjectCodec getCodec() {
        return this.current.getCodec();
    }
    
    @Override
    public final JsonLocation q() {
        return this.current.q();
    }
    
    @Override
    public final String r() {
        return this.current.r();
    }
    
    @Override
    public final TokenType s() {
        return this.current.s();
    }
    
    @Override
    public final BigDecimal getDecimalValue() {
        return this.current.getDecimalValue();
    }
    
    @Override
    public final double u() {
        return this.current.u();
    }
    
    @Override
    public final Object v() {
        return this.current.v();
    }
    
    @Override
    public final float getFloatValue() {
        return this.current.getFloatValue();
    }
    
    @Override
    public final int x() {
        return this.current.x();
    }
    
    @Override
    public final long y() {
        return this.current.y();
    }
    
    @Override
    public final JsonStreamContext getParsingContext() {
        // The context reflects current's position only, not the tokens already read from earlier
        // parsers.
        return this.current.getParsingContext();
    }
}

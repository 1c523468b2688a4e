package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Chains several parsers. Reads go to the current one, and Y() moves on to the next when the
 * current one returns null.
 */
public final class SequenceParser extends JsonParser
{
    public final eh0[] parsers;
    public int nextIndex;
    public eh0 current;
    public boolean pendingCurrent;
    
    /**
     * parsers must hold at least one element. The first becomes current and nextIndex points just
     * past it.
     */
    public SequenceParser(final eh0[] parsers) {
        this.pendingCurrent = false;
        this.parsers = parsers;
        this.current = parsers[0];
        this.nextIndex = 1;
    }
    
    /**
     * Builds a sequence of leadingParser followed by jsonParser. A nested sequence is flattened so
     * chains do not grow deeper. For example, a with an unstarted sequence [b, c] gives [a, b, c].
     */
    public static SequenceParser create(final me1 leadingParser, final eh0 jsonParser) {
        if (!(jsonParser instanceof SequenceParser)) {
            return new SequenceParser(new eh0[] { leadingParser, jsonParser });
        }
        final ArrayList list = new ArrayList<>();
        list.add(leadingParser);
        // Always true here, because non-sequence input returned above.
        if (jsonParser instanceof SequenceParser) {
            ((SequenceParser)jsonParser).flattenInto(list);
        }
        else {
            list.add(jsonParser);
        }
        return new SequenceParser((eh0[]) list.toArray(new eh0[list.size()]));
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
    public final yh0 D() {
        return this.current.D();
    }
    
    @Override
    public final short E() {
        return this.current.E();
    }
    
    @Override
    public final String F() {
        return this.current.F();
    }
    
    @Override
    public final char[] G() {
        return this.current.G();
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
    public final pg0 J() {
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
    
    @Override
    public final boolean P(final ci0 token) {
        return this.current.P(token);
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
    
    /**
     * Returns the next token across all parsers. It returns null only after the last parser is
     * exhausted. When pendingCurrent is set, the current token is returned once without advancing.
     */
    @Override
    public final ci0 Y() {
        if (this.current != null) {
            if (this.pendingCurrent) {
                this.pendingCurrent = false;
                return this.current.i();
            }
            ci0 nextToken;
            if ((nextToken = this.current.Y()) == null) {
                // Keeps skipping parsers that yield no token, so empty parsers in the middle are
                // passed over.
                do {
                    if (this.nextIndex >= this.parsers.length) {
                        // current stays on the last parser, so later calls go on returning null.
                        return null;
                    }
                    final eh0[] parsers = this.parsers;
                    final int nextIndex = this.nextIndex++;
                    this.current = parsers[nextIndex];
                    nextToken = this.current.Y();
                } while (nextToken == null);
                return nextToken;
            }
            return nextToken;
        }
        return null;
    }
    
    @Override
    public final int Z(final vc variant, final nf out) throws IOException {
        return this.current.Z(variant, out);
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
    public final void b0(final Object value) {
        this.current.b0(value);
    }
    
    @Override
    public final boolean c() {
        return this.current.c();
    }
    
    /**
     * Skips the children of a START_OBJECT or START_ARRAY. Tokens with V raise the depth and
     * tokens with W lower it, and it stops when the depth returns to 0. For example, from "{" the
     * tokens "[", "]", "}" give depths 2, 1, 0 and it stops on "}". It also stops if input ends
     * first.
     */
    @Override
    public final eh0 c0() {
        if (this.current.i() != ci0.START_OBJECT && this.current.i() != ci0.START_ARRAY) {
            return this;
        }
        int i = 1;
        while (true) {
            final ci0 nextToken;
            if ((nextToken = this.Y()) == null) {
                return this;
            }
            if (nextToken.V) {
                ++i;
            }
            else {
                if (nextToken.W && --i == 0) {
                    return this;
                }
                continue;
            }
        }
    }
    
    @Override
    public final void close() throws IOException {
        this.current.close();
        while (this.nextIndex < this.parsers.length) {
            final eh0[] parsers = this.parsers;
            final int nextIndex = this.nextIndex++;
            this.current = parsers[nextIndex];
            this.current.close();
        }
    }
    
    @Override
    public final void d() {
        this.current.d();
    }
    
    @Override
    public final ma1 d0() {
        return this.current.d0();
    }
    
    /**
     * Starts at nextIndex - 1, the current parser, so parsers already consumed are left out.
     * Nested sequences are expanded recursively.
     */
    public final void flattenInto(final ArrayList list) {
        for (int i = this.nextIndex - 1; i < this.parsers.length; ++i) {
            final eh0 jsonParser;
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
    public final ci0 i() {
        return this.current.i();
    }
    
    @Override
    public final int j() {
        return this.current.j();
    }
    
    @Override
    public final BigInteger l() {
        return this.current.l();
    }
    
    @Override
    public final byte[] m(final vc variant) {
        return this.current.m(variant);
    }
    
    @Override
    public final boolean n() {
        return this.current.n();
    }
    
    @Override
    public final byte o() {
        return this.current.o();
    }
    
    @Override
    public final ht0 p() {
        return this.current.p();
    }
    
    @Override
    public final pg0 q() {
        return this.current.q();
    }
    
    @Override
    public final String r() {
        return this.current.r();
    }
    
    @Override
    public final ci0 s() {
        return this.current.s();
    }
    
    @Override
    public final BigDecimal t() {
        return this.current.t();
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
    public final float w() {
        return this.current.w();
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
    public final dh0 z() {
        return this.current.z();
    }
}

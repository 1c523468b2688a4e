// Stand-in for jackson-core's JsonParser (obfuscated name). Reads the parser cannot answer report an unsupported
// operation; a parser overrides what it reads. Y nextToken, i currentToken, P hasToken, d clearCurrentToken,
// F getText, c0 skipChildren, b0 setCurrentValue.
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class eh0 {
  public Object currentValue;

  public final UnsupportedOperationException unsupported() {
    return new UnsupportedOperationException("Operation not supported by parser of type " + getClass().getName());
  }

  public Number A() {
    throw unsupported();
  }

  public Object B() {
    throw unsupported();
  }

  public Object C() {
    throw unsupported();
  }

  public yh0 D() {
    throw unsupported();
  }

  public short E() {
    throw unsupported();
  }

  public String F() {
    throw unsupported();
  }

  public char[] G() {
    throw unsupported();
  }

  public int H() {
    throw unsupported();
  }

  public int I() {
    throw unsupported();
  }

  public pg0 J() {
    throw unsupported();
  }

  public Object K() {
    throw unsupported();
  }

  public int L() {
    throw unsupported();
  }

  public long M() {
    throw unsupported();
  }

  public String N() {
    throw unsupported();
  }

  public boolean O() {
    throw unsupported();
  }

  public boolean P(ci0 token) {
    return i() == token;
  }

  public boolean Q() {
    throw unsupported();
  }

  public boolean S() {
    throw unsupported();
  }

  public boolean T() {
    throw unsupported();
  }

  public boolean U() {
    throw unsupported();
  }

  public boolean V() {
    throw unsupported();
  }

  public int Z(vc variant, nf out) throws IOException {
    throw unsupported();
  }

  public boolean a0() {
    throw unsupported();
  }

  public boolean b() {
    throw unsupported();
  }

  public void b0(Object value) {
    currentValue = value;
  }

  public boolean c() {
    throw unsupported();
  }

  // Skips to the end of the object or array the parser stands on.
  public eh0 c0() {
    ci0 token = i();
    if (token != ci0.START_OBJECT && token != ci0.START_ARRAY) {
      return this;
    }
    int depth = 1;
    for (ci0 next = Y(); next != null; next = Y()) {
      if (next.V) {
        depth++;
      } else if (next.W && --depth == 0) {
        break;
      }
    }
    return this;
  }

  public void close() throws IOException {
  }

  public void d() {
    throw unsupported();
  }

  public ma1 d0() {
    throw unsupported();
  }

  public String h() {
    throw unsupported();
  }

  public int j() {
    throw unsupported();
  }

  public BigInteger l() {
    throw unsupported();
  }

  public byte[] m(vc variant) {
    throw unsupported();
  }

  public boolean n() {
    throw unsupported();
  }

  public byte o() {
    throw unsupported();
  }

  public ht0 p() {
    throw unsupported();
  }

  public pg0 q() {
    throw unsupported();
  }

  public String r() {
    throw unsupported();
  }

  public ci0 s() {
    throw unsupported();
  }

  public BigDecimal t() {
    throw unsupported();
  }

  public double u() {
    throw unsupported();
  }

  public Object v() {
    throw unsupported();
  }

  public float w() {
    throw unsupported();
  }

  public int x() {
    throw unsupported();
  }

  public long y() {
    throw unsupported();
  }

  public dh0 z() {
    throw unsupported();
  }

  public abstract ci0 Y();

  public abstract ci0 i();
}

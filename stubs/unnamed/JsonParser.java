// Stand-in for jackson-core's JsonParser (the real class's name; its reads don't link as written). Reads the parser
// cannot answer report an unsupported operation; a parser overrides what it reads. The one-letter reads are those
// whose use doesn't show which read they are.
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

public abstract class JsonParser {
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

  public NumberType getNumberType() {
    throw unsupported();
  }

  /**
   * Throws here, whereas Jackson reads the int value and range-checks it into a short.
   */
  public short getShortValue() {
    throw unsupported();
  }

  public String getText() {
    throw unsupported();
  }

  public char[] getTextCharacters() {
    throw unsupported();
  }

  public int H() {
    throw unsupported();
  }

  public int I() {
    throw unsupported();
  }

  public JsonLocation J() {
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

  public boolean hasToken(TokenType token) {
    return currentToken() == token;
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

  public int readBinaryValue(Base64Variant variant, OutputStream out) throws IOException {
    throw unsupported();
  }

  public boolean a0() {
    throw unsupported();
  }

  public boolean b() {
    throw unsupported();
  }

  /**
   * Stores the value in a field, whereas Jackson's setCurrentValue hands it to the current parsing
   * context.
   */
  public void setCurrentValue(Object value) {
    currentValue = value;
  }

  public boolean c() {
    throw unsupported();
  }

  // Skips to the end of the object or array the parser stands on.
  public JsonParser skipChildren() {
    TokenType token = currentToken();
    if (token != TokenType.START_OBJECT && token != TokenType.START_ARRAY) {
      return this;
    }
    int depth = 1;
    for (TokenType next = nextToken(); next != null; next = nextToken()) {
      if (next.isStructStart) {
        depth++;
      } else if (next.isStructEnd && --depth == 0) {
        break;
      }
    }
    return this;
  }

  /**
   * Does nothing here, whereas in Jackson close is abstract and each parser closes its own input.
   */
  public void close() throws IOException {
  }

  public void clearCurrentToken() {
    throw unsupported();
  }

  /**
   * Throws here, whereas Jackson's base parser returns a default capability set.
   */
  public JacksonFeatureSet getReadCapabilities() {
    throw unsupported();
  }

  public String h() {
    throw unsupported();
  }

  public int j() {
    throw unsupported();
  }

  public BigInteger getBigIntegerValue() {
    throw unsupported();
  }

  public byte[] getBinaryValue(Base64Variant variant) {
    throw unsupported();
  }

  public boolean n() {
    throw unsupported();
  }

  /**
   * Throws here, whereas Jackson reads the int value and range-checks it into a byte.
   */
  public byte getByteValue() {
    throw unsupported();
  }

  public ObjectCodec getCodec() {
    throw unsupported();
  }

  public JsonLocation q() {
    throw unsupported();
  }

  public String r() {
    throw unsupported();
  }

  public TokenType s() {
    throw unsupported();
  }

  public BigDecimal getDecimalValue() {
    throw unsupported();
  }

  public double u() {
    throw unsupported();
  }

  public Object v() {
    throw unsupported();
  }

  public float getFloatValue() {
    throw unsupported();
  }

  public int x() {
    throw unsupported();
  }

  public long y() {
    throw unsupported();
  }

  public JsonStreamContext getParsingContext() {
    throw unsupported();
  }

  public abstract TokenType nextToken();

  public abstract TokenType currentToken();

  public boolean isExpectedStartArrayToken() {
    return currentToken() == TokenType.START_ARRAY;
  }

  // Plain JSON carries no native type ids.
  public boolean canReadTypeId() {
    return false;
  }

  public Object getTypeId() {
    return null;
  }
}

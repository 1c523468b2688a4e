// Stand-in for jackson-core's json.ReaderBasedJsonParser (under a made-up name): a parser over chars in a buffer, or
// over a reader.
package unnamed;

import com.fasterxml.jackson.core.ObjectCodec;
import java.io.Reader;

public final class StringParser {

  public final IOContext context;
  public final int features;
  public final Reader reader;
  public final ObjectCodec codec;
  public final RandomSeed symbols;
  public final char[] inputBuffer;
  public final int inputEnd;

  /**
   * Takes no reader, start offset or recyclable flag, unlike Jackson's buffer constructor, so
   * reading starts at index 0.
   */
  public StringParser(IOContext context, int features, ObjectCodec codec, RandomSeed symbols, char[] inputBuffer, int inputEnd) {
    this.context = context;
    this.features = features;
    this.reader = null;
    this.codec = codec;
    this.symbols = symbols;
    this.inputBuffer = inputBuffer;
    this.inputEnd = inputEnd;
  }

  public StringParser(IOContext context, int features, Reader reader, ObjectCodec codec, RandomSeed symbols) {
    this.context = context;
    this.features = features;
    this.reader = reader;
    this.codec = codec;
    this.symbols = symbols;
    this.inputBuffer = context.bufferRecycler.allocCharBuffer(0, 0);
    this.inputEnd = 0;
  }
}

// Stand-in for a protobuf schema holder with its reader (made-up name).
package unnamed;

public final class ReaderHost {
  public interface Reader {
    Object read(ReadRequest request);
  }

  public final Reader reader;

  public ReaderHost(Reader reader) {
    this.reader = reader;
  }
}

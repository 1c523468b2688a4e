// Stand-in for a DataStore value consumer (made-up name).
package unnamed;

public interface ValueSink {
  void accept(Object value);
}

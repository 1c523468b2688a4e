// Stand-in for a DataStore change handler (made-up name).
package unnamed;

public interface ChangeHandler {
  void handle(ChangeEvent event);
}

// Stand-in for Material SwipeDismissBehavior's accessibility dismiss command (made-up name).
package unnamed;

public interface ViewCommand {
  boolean dismissView(android.view.View view);
}

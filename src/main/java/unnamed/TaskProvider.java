package unnamed;

/**
 * Supplies a Task on demand through its single method.
 */
public interface TaskProvider {
  Task provide();
}

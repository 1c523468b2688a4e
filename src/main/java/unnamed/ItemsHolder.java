/*
 * Holds a TimedLabel array and returns that same array reference from getItems.
 */
package unnamed;

/**
 * An ItemsProvider that returns the array it was given.
 */
public final class ItemsHolder implements ItemsProvider {

  public final int mode;

  public final TimedLabel[] items;

  public ItemsHolder(TimedLabel[] items, int mode) {
    this.mode = mode;
    this.items = items;
  }

  @Override
  public final TimedLabel[] getItems() {
    // Both branches return the stored field, so mode never changes the result and callers receive
    // the array itself, not a copy.
    switch (mode) {
      case 0:
        {
          return items;
        }
      default:
        {
          return items;
        }
    }
  }
}

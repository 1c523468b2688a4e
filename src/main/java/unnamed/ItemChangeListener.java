/*
 * Callback told which item changed and at what position.
 */
package unnamed;

public interface ItemChangeListener {
   void onItemChanged(Item item, int position);
}

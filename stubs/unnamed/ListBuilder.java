// Stand-in for Guava's ImmutableList.Builder (under a made-up name): elements holds the first size entries; build() lists them.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListBuilder {
  public Object elements = new Object[4];
  public int size;

  public void ensureCapacity(int capacity) {
    Object[] array = (Object[]) elements;
    if (array.length < capacity) {
      elements = Arrays.copyOf(array, Math.max(capacity, array.length * 2));
    }
  }

  /**
   * This accepts null, unlike Guava's builder, which throws NullPointerException for a null
   * element.
   */
  public ListBuilder add(Object element) {
    ensureCapacity(size + 1);
    ((Object[]) elements)[size++] = element;
    return this;
  }

  public List build() {
    return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf((Object[]) elements, size)));
  }
}

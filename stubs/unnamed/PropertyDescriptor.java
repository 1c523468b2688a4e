// Stand-in for firebase-encoders' FieldDescriptor (under a made-up name): a field's name and its properties.
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * No equals here, unlike FieldDescriptor, which compares name and properties.
 */
public final class PropertyDescriptor {
  public final String name;
  public final Map properties;

  public PropertyDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static PropertyDescriptor of(String name) {
    return new PropertyDescriptor(name, Collections.emptyMap());
  }
}

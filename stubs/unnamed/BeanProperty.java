// Stand-in for jackson-databind's BeanProperty (under a made-up name).
package unnamed;

public interface BeanProperty {
  String getName();
}

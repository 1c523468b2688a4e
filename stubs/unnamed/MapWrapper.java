// Stand-in for an unidentified Android library's map wrapper (under a made-up name): holds the wrapped map.
package unnamed;

import java.util.Map;

public class MapWrapper {
  public final Map map;

  public MapWrapper(Map map) {
    this.map = map;
  }
}

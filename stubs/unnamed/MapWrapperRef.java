// Stand-in for Guava's AbstractMapBasedMultimap (under a made-up name), as its wrapped collections reach its map.
package unnamed;

public class MapWrapperRef {
  public final BackingMap map;

  public MapWrapperRef(BackingMap map) {
    this.map = map;
  }
}

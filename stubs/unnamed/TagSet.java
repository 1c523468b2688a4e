// Stand-in for CameraX's TagBundle (under a made-up name): the tags a frame carries.
package unnamed;

import java.util.Map;

public final class TagSet {
  public final Map<String, Object> tags;

  public TagSet(Map<String, Object> tags) {
    this.tags = tags;
  }
}

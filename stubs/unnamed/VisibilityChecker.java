// Stand-in for jackson-databind's VisibilityChecker.Std (under a made-up name): the least visibility per kind of
// member that is auto-detected.
package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

public final class VisibilityChecker {
  public static final VisibilityChecker ALL_PUBLIC = new VisibilityChecker(Visibility.PUBLIC_ONLY, Visibility.PUBLIC_ONLY, Visibility.PUBLIC_ONLY, Visibility.PUBLIC_ONLY, Visibility.PUBLIC_ONLY);

  public final Visibility getterVisibility;
  public final Visibility isGetterVisibility;
  public final Visibility setterVisibility;
  public final Visibility creatorVisibility;
  public final Visibility fieldVisibility;

  public VisibilityChecker(Visibility getter, Visibility isGetter, Visibility setter, Visibility creator, Visibility field) {
    this.getterVisibility = getter;
    this.isGetterVisibility = isGetter;
    this.setterVisibility = setter;
    this.creatorVisibility = creator;
    this.fieldVisibility = field;
  }
}

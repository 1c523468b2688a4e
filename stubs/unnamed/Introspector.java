// Stand-in for jackson-databind's AnnotationIntrospector (under a made-up name): reads Jackson's @JsonAutoDetect and
// @JsonFormat on a class.
package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonFormat;

public final class Introspector {
  private static Visibility pick(JsonAutoDetect.Visibility annotated, Visibility current) {
    Visibility visibility = Visibility.valueOf(annotated.name());
    return visibility == Visibility.DEFAULT ? current : visibility;
  }

  public VisibilityChecker findVisibility(AnnotatedClass ac, VisibilityChecker checker) {
    JsonAutoDetect auto = ac.annotated.getAnnotation(JsonAutoDetect.class);
    if (auto == null) {
      return checker;
    }
    return new VisibilityChecker(pick(auto.getterVisibility(), checker.getterVisibility),
        pick(auto.isGetterVisibility(), checker.isGetterVisibility), pick(auto.setterVisibility(), checker.setterVisibility),
        pick(auto.creatorVisibility(), checker.creatorVisibility), pick(auto.fieldVisibility(), checker.fieldVisibility));
  }

  public FormatConfig findFormat(AnnotatedClass ac) {
    JsonFormat format = ac.annotated.getAnnotation(JsonFormat.class);
    return format == null ? null : new FormatConfig(format.pattern());
  }
}

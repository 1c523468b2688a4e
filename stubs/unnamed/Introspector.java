// Stand-in for jackson-databind's AnnotationIntrospector (under a made-up name): reads Jackson's @JsonAutoDetect and
// @JsonFormat on a class.
package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;

public final class Introspector {
  private static Visibility pick(Visibility annotated, Visibility current) {
    return annotated == Visibility.DEFAULT ? current : annotated;
  }

  public VisibilityChecker findVisibility(AnnotatedClass ac, VisibilityChecker checker) {
    JsonAutoDetect auto = ac.getAnnotated().getAnnotation(JsonAutoDetect.class);
    if (auto == null) {
      return checker;
    }
    return new VisibilityChecker(pick(auto.getterVisibility(), checker.getterVisibility),
        pick(auto.isGetterVisibility(), checker.isGetterVisibility), pick(auto.setterVisibility(), checker.setterVisibility),
        pick(auto.creatorVisibility(), checker.creatorVisibility), pick(auto.fieldVisibility(), checker.fieldVisibility));
  }

  public FormatConfig findFormat(AnnotatedClass ac) {
    JsonFormat format = ac.getAnnotated().getAnnotation(JsonFormat.class);
    // Keeps only the pattern, whereas Jackson's format value also carries the shape, locale, time
    // zone and other settings.
    return format == null ? null : new FormatConfig(format.pattern());
  }
}

// Stand-in for jackson-databind's cfg.MapperConfig (under a made-up name): base settings and mapper feature bits.
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedClass;

public abstract class BaseConfig {
  public final MapperSettings settings;
  public final long mapperFeatures;

  public BaseConfig(MapperSettings settings, long mapperFeatures) {
    this.settings = settings;
    this.mapperFeatures = mapperFeatures;
  }

  public BaseConfig(BaseConfig base, long mapperFeatures) {
    this.settings = base.settings;
    this.mapperFeatures = mapperFeatures;
  }

  public final boolean isEnabled(MapperFeature feature) {
    return (mapperFeatures & feature.mask) != 0;
  }

  /**
   * Ignores USE_ANNOTATIONS; Jackson returns a no-op introspector when it is off.
   */
  public final Introspector getIntrospector() {
    return settings.introspector;
  }

  public abstract Class<?> findMixInClass(Class<?> cls);

  public abstract VisibilityChecker resolveVisibility(Class<?> cls, AnnotatedClass annotated);
}

/*
 * Mapper-level configuration that carries shared resolvers and settings and decides which members
 * the introspector may auto-detect. A static block derives the default feature mask from every
 * MapperFeature enabled by default, plus a combined mask of the five auto-detect features. The
 * copy constructor keeps each shared component of its base but takes a new feature mask, so a
 * feature change yields a new config instead of altering an existing one. resolveVisibility starts
 * from the configured default visibility, sets to NONE each member kind whose auto-detect feature
 * is off, and passes the result to the introspector.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.jsontype.SubtypeResolver;

public abstract class BaseMapperConfig extends BaseConfig {

  public final static long DEFAULT_MAPPER_FEATURES;
  /** All auto-detect features combined. */
  public final static long AUTO_DETECT_MASK;

  static {
    // ORs together the bit of each feature flagged enabledByDefault; if features with masks 1, 4
    // and 8 are on by default, the result is 13.
    long mask = 0L;
    for (MapperFeature f : MapperFeature.values()) {
      if (f.enabledByDefault) {
        mask |= f.mask;
      }
    }
    DEFAULT_MAPPER_FEATURES = mask;
    // Lets resolveVisibility test with one comparison whether all five auto-detect features are
    // on.
    AUTO_DETECT_MASK =
        MapperFeature.AUTO_DETECT_FIELDS.mask
            | MapperFeature.AUTO_DETECT_GETTERS.mask
            | MapperFeature.AUTO_DETECT_IS_GETTERS.mask
            | MapperFeature.AUTO_DETECT_SETTERS.mask
            | MapperFeature.AUTO_DETECT_CREATORS.mask;
  }

  public final SubtypeResolver subtypeResolver;
  public final NameLookup nameLookup;
  public final MixInResolver mixIns;
  public final ConfigAttributes attributes;
  public final VisibilityOverrides visibilityDefaults;
  public final TypeFeatures typeFeatures;

  public BaseMapperConfig(
      MapperSettings base,
      SubtypeResolver str,
      MixInResolver mixins,
      NameLookup nameLookup,
      VisibilityOverrides visibilityDefaults,
      TypeFeatures typeFeatures) {
    // A fresh config starts from the default feature set, not from an empty mask.
    super(base, DEFAULT_MAPPER_FEATURES);
    this.mixIns = mixins;
    this.subtypeResolver = str;
    this.nameLookup = nameLookup;
    // Attributes always start from the shared default here, whereas the copy constructor keeps the
    // base's attributes.
    this.attributes = Defaults.ATTRIBUTES;
    this.visibilityDefaults = visibilityDefaults;
    this.typeFeatures = typeFeatures;
  }

  public BaseMapperConfig(BaseMapperConfig base, long mapperFeatures) {
    super(base, mapperFeatures);
    mixIns = base.mixIns;
    subtypeResolver = base.subtypeResolver;
    nameLookup = base.nameLookup;
    attributes = base.attributes;
    visibilityDefaults = base.visibilityDefaults;
    typeFeatures = base.typeFeatures;
  }

  @Override
  public final Class<?> findMixInClass(Class<?> cls) {
    return mixIns.findMixInClass(cls);
  }

  @Override
  public final VisibilityChecker resolveVisibility(Class<?> cls, AnnotatedClass annotated) {
    VisibilityChecker vchecker;
    // JDK classes get the fixed all-public checker, so neither the configured defaults nor
    // disabled auto-detect features affect them.
    if (ClassUtil.isJdkClass(cls)) {
      vchecker = VisibilityChecker.ALL_PUBLIC;
    } else {
      // The cast assumes defaultVisibility holds a VisibilityChecker.
      vchecker = (VisibilityChecker) visibilityDefaults.defaultVisibility;
      long features = mapperFeatures;
      // Only narrow the defaults when some auto-detect feature is switched off.
      if ((features & AUTO_DETECT_MASK) != AUTO_DETECT_MASK) {
        boolean fieldsEnabled = isEnabled(MapperFeature.AUTO_DETECT_FIELDS);
        Visibility none = Visibility.NONE;
        // Each block builds a new checker with one member kind set to NONE and the other four
        // copied from the current checker; the blocks chain, so several disabled features
        // accumulate, and a kind already at NONE allocates nothing.
        if (!fieldsEnabled && vchecker.fieldVisibility != none) {
          vchecker =
              new VisibilityChecker(
                  (Visibility) vchecker.getterVisibility,
                  (Visibility) vchecker.isGetterVisibility,
                  (Visibility) vchecker.setterVisibility,
                  (Visibility) vchecker.creatorVisibility,
                  none);
        }
        if (!isEnabled(MapperFeature.AUTO_DETECT_GETTERS) && vchecker.getterVisibility != none) {
          vchecker =
              new VisibilityChecker(
                  none,
                  (Visibility) vchecker.isGetterVisibility,
                  (Visibility) vchecker.setterVisibility,
                  (Visibility) vchecker.creatorVisibility,
                  (Visibility) vchecker.fieldVisibility);
        }
        if (!isEnabled(MapperFeature.AUTO_DETECT_IS_GETTERS) && vchecker.isGetterVisibility != none) {
          vchecker =
              new VisibilityChecker(
                  (Visibility) vchecker.getterVisibility,
                  none,
                  (Visibility) vchecker.setterVisibility,
                  (Visibility) vchecker.creatorVisibility,
                  (Visibility) vchecker.fieldVisibility);
        }

        if (!isEnabled(MapperFeature.AUTO_DETECT_SETTERS) && vchecker.setterVisibility != none) {
          vchecker =
              new VisibilityChecker(
                  (Visibility) vchecker.getterVisibility,
                  (Visibility) vchecker.isGetterVisibility,
                  none,
                  (Visibility) vchecker.creatorVisibility,
                  (Visibility) vchecker.fieldVisibility);
        }
        if (!isEnabled(MapperFeature.AUTO_DETECT_CREATORS) && vchecker.creatorVisibility != none) {
          vchecker =
              new VisibilityChecker(
                  (Visibility) vchecker.getterVisibility,
                  (Visibility) vchecker.isGetterVisibility,
                  (Visibility) vchecker.setterVisibility,
                  none,
                  (Visibility) vchecker.fieldVisibility);
        }
      }
    }
    // Annotations on the class, as read by the introspector, can still adjust the checker chosen
    // above.
    return getIntrospector().findVisibility(annotated, vchecker);
  }

  /**
   * Returns whatever format the introspector finds on the annotated class, or null when it finds
   * none; cls itself is not consulted.
   */
  public final FormatConfig findFormatOverride(Class<?> cls, AnnotatedClass annotated) {
    FormatConfig config = getIntrospector().findFormat(annotated);
    if (config == null) {
      return null;
    }
    return config;
  }
}

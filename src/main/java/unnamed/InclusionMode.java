/*
 * Fixed set of five inclusion modes with no fields or behavior; callers compare against the
 * constants.
 */
package unnamed;

public enum InclusionMode {
    PROPERTY,
    WRAPPER_OBJECT,
    WRAPPER_ARRAY,
    EXTERNAL_PROPERTY,
    EXISTING_PROPERTY;

    private InclusionMode() {
    }
}

// Stand-in for jackson-databind's DeserializationFeature (under a made-up name), with the feature the fragments read.
package unnamed;

public enum DeserializationFeature {
  FAIL_ON_INVALID_SUBTYPE
}

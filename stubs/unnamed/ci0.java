// Stand-in for jackson-core's JsonToken (obfuscated name): V marks a struct start, W a struct end.
package unnamed;

public enum ci0 {
  NOT_AVAILABLE,
  START_OBJECT,
  END_OBJECT,
  START_ARRAY,
  END_ARRAY,
  FIELD_NAME,
  VALUE_EMBEDDED_OBJECT,
  VALUE_STRING,
  VALUE_NUMBER_INT,
  VALUE_NUMBER_FLOAT,
  VALUE_TRUE,
  VALUE_FALSE,
  VALUE_NULL;

  public final boolean V = name().startsWith("START_");
  public final boolean W = name().startsWith("END_");
}

// Stand-in for jackson-core's JsonToken under a made-up name.
package unnamed;

public enum TokenType {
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

  public final boolean isScalar = name().startsWith("VALUE_");
  public final boolean isStructStart = name().startsWith("START_");
  public final boolean isStructEnd = name().startsWith("END_");
}

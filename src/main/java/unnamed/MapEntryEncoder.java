/*
 * Field setter chosen by a type tag. Tags 0 and 2 write a map entry's key and value under two
 * different sets of field descriptors. Tag 1 and any other tag throw an EncodingException that
 * names the object's class. Only tags 0 and 1 have shared instances.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements FieldSetter {
  public static final MapEntryEncoder mapEntryInstance = new MapEntryEncoder(0);
  public static final MapEntryEncoder fallbackInstance = new MapEntryEncoder(1);
  public final int typeTag;

  public MapEntryEncoder(int typeTag) {
    this.typeTag = typeTag;
  }

  @Override
  public final void encode(Object obj, Object target) throws IOException {
    switch (this.typeTag) {
      case 0: {
        Map.Entry mapEntry = (Map.Entry) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        encoderContext.add(MapEntryFields.KEY, mapEntry.getKey());
        encoderContext.add(MapEntryFields.VALUE, mapEntry.getValue());
        return;
      }
      case 1: {
        // getCanonicalName returns null for anonymous and local classes, and String.valueOf turns
        // that into the text "null".
        String javaType = obj.getClass().getCanonicalName();
        String errorMsg = "Couldn't find encoder for type ".concat(String.valueOf(javaType));
        EncodingException exception = new EncodingException(errorMsg);
        throw exception;
      }
      case 2: {
        Map.Entry entryObj = (Map.Entry) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) target;
        ctx.add(SecondaryMapEntryFields.KEY, entryObj.getKey());
        ctx.add(SecondaryMapEntryFields.VALUE, entryObj.getValue());
        return;
      }
      default: {
        String javaType = obj.getClass().getCanonicalName();
        String errorMsg = "Couldn't find encoder for type ".concat(String.valueOf(javaType));
        EncodingException exception = new EncodingException(errorMsg);
        throw exception;
      }
    }
  }
}

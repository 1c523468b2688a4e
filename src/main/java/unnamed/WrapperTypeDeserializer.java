/*
 * Jackson polymorphic type deserializer that reads a type id wrapped around the value, either as
 * the first element of an array (variant 0) or as the field name of a single-field object (any
 * other variant). Each typed entry point calls deserializeWrapped, which extracts the id, resolves
 * a deserializer through findDeserializer and reads the value. Resolved deserializers are cached
 * per id in a concurrent map shared by every per-property copy made through forProperty. For
 * unknown ids, getDefaultDeserializer picks the default implementation, a nullifying deserializer
 * or an error, depending on FAIL_ON_INVALID_SUBTYPE.
 */
package unnamed;


import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class WrapperTypeDeserializer extends TypeDeserializer implements Serializable {

	public final JavaType baseType;
	public final TypeIdResolver idResolver;
	public final String typePropertyName;
	public final boolean visible;
	public final JavaType defaultImpl;
	/**
	 * Resolved lazily under a lock on defaultImpl; the copy constructor copies the current value,
	 * so a copy that resolves it later does not update its source.
	 */
	public JsonDeserializer defaultDeserializer;
	/**
	 * Maps type id strings to resolved deserializers; shared by reference with every instance made
	 * by the copy constructor.
	 */
	public final ConcurrentHashMap deserializerCache;
	public final BeanProperty property;
	// 0: type id wrapped in an array, otherwise wrapped in an object
	public final int variant;

	public WrapperTypeDeserializer(JavaType bt, TypeIdResolver idRes, String typeIdPropertyName, boolean typeIdVisible, JavaType defaultImpl, int variant) {
		super(0);
		this.variant = variant;
		this.baseType = bt;
		this.idResolver = idRes;
		// A null name becomes empty so the visible-id buffering always has a field name to write.
		this.typePropertyName = typeIdPropertyName == null ? "" : typeIdPropertyName;
		this.visible = typeIdVisible;
		this.deserializerCache = new ConcurrentHashMap(16, 0.75F, 2);
		this.defaultImpl = defaultImpl;
		this.property = null;
	}

	public WrapperTypeDeserializer(WrapperTypeDeserializer src, BeanProperty property, int variant) {
		super(0);
		this.variant = variant;
		this.baseType = src.baseType;
		this.idResolver = src.idResolver;
		this.typePropertyName = src.typePropertyName;
		this.visible = src.visible;
		this.deserializerCache = src.deserializerCache;
		this.defaultImpl = src.defaultImpl;
		this.defaultDeserializer = src.defaultDeserializer;
		this.property = property;
	}

	@Override
	public Object deserializeTypedFromObject(JsonParser p, DeserializationContext ctxt) {
		return deserializeWrapped(p, ctxt);
	}

	@Override
	public final Object deserializeTypedFromArray(JsonParser p, DeserializationContext ctxt) {
		return deserializeWrapped(p, ctxt);
	}

	@Override
	public Object deserializeTypedFromScalar(JsonParser p, DeserializationContext ctxt) {
		return deserializeWrapped(p, ctxt);
	}

	@Override
	public final Object deserializeTypedFromAny(JsonParser p, DeserializationContext ctxt) {
		return deserializeWrapped(p, ctxt);
	}

	@Override
	public TypeDeserializer forProperty(BeanProperty prop) {
		// Compares by reference: the same property returns this without allocating, while any
		// other gets a copy that keeps the shared cache.
		return prop == this.property ? this : new WrapperTypeDeserializer(this, prop, this.variant);
	}

	@Override
	public InclusionMode getTypeInclusion() {
		// Only 0 selects array wrapping; every other value means object wrapping, matching the
		// branches of deserializeWrapped.
		switch (this.variant) {
			case 0:
				return InclusionMode.WRAPPER_ARRAY;
			default:
				return InclusionMode.WRAPPER_OBJECT;
		}
	}

	@Override
	public final String toString() {
		return "[" + this.getClass().getName() + "; base-type:" + this.baseType + "; id-resolver: " + this.idResolver + "]";
	}

	public final Object deserializeWithTypeId(JsonParser p, DeserializationContext ctxt, Object typeId) {
		// Native ids may be non-strings; String.valueOf turns them into the same cache keys
		// textual ids use.
		String name = typeId instanceof String ? (String)typeId : String.valueOf(typeId);
		return this.findDeserializer(ctxt, name).deserialize(p, ctxt);
	}

	public final JsonDeserializer getDefaultDeserializer(DeserializationContext ctxt) {
		if (this.defaultImpl != null) {
			Class raw = this.defaultImpl._class;
			// A default class flagged by ClassUtil.isBogusClass makes unknown ids read through the
			// nullifying deserializer instead of a real type.
			if (ClassUtil.isBogusClass(raw)) {
				return NullifyingDeserializer.instance;
			} else {
				// Locking the shared defaultImpl makes concurrent callers resolve the default
				// deserializer once and see the stored value.
				synchronized (this.defaultImpl) {
					JsonDeserializer deser = this.defaultDeserializer;
					if (deser == null) {
						this.defaultDeserializer = deser = ctxt.findContextualValueDeserializer(this.defaultImpl, this.property);
					}

					return deser;
				}
			}
		} else {
			// With no default type, FAIL_ON_INVALID_SUBTYPE off skips unknown ids via the
			// nullifying deserializer; with it on, null tells findDeserializer to throw.
			return !ctxt.isEnabled(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE) ? NullifyingDeserializer.instance : null;
		}
	}

	public final JsonDeserializer findDeserializer(DeserializationContext ctxt, String typeId) {
		try {
			JsonDeserializer deser = (JsonDeserializer)this.deserializerCache.get(typeId);
			if (deser != null) {
				return deser;
			} else {
				JavaType type = this.idResolver.typeFromId(ctxt, typeId);
				if (type == null) {
					deser = this.getDefaultDeserializer(ctxt);
					if (deser == null) {
						// The message lists the known ids, or says they are not statically known,
						// and names the property when one is set.
						String knownIds = this.idResolver.getDescForKnownTypeIds();
						String msg;
						if (knownIds == null) {
							msg = "type ids are not statically known";
						} else {
							msg = "known type ids = ".concat(knownIds);
						}
						if (this.property != null) {
							msg = ErrorUtil.concat(msg, " (for POJO property '", this.property.getName(), "')");
						}

						if (ctxt.isEnabled(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE)) {
							throw ctxt.invalidTypeIdException(this.baseType, typeId, msg);
						}

						return NullifyingDeserializer.instance;
					}
				} else {
					// When the resolved type is the same JavaType subclass as baseType and has no
					// generics, it is rebuilt as a specialization of baseType; an identical raw
					// class reuses baseType itself.
					if (this.baseType != null && this.baseType.getClass() == type.getClass() && !type.hasGenericTypes()) {
						try {
							Class c = type._class;
							if (!this.baseType.hasRawClass(c)) {
								type = ctxt._config._base._typeFactory.constructSpecializedType(this.baseType, c, false);
							} else {
								type = this.baseType;
							}
						} catch (IllegalArgumentException e) {
							// Specialization fails with IllegalArgumentException, for example when
							// the id names a class that is not a subtype of the base; that becomes
							// an invalid type id error.
							throw ctxt.invalidTypeIdException(this.baseType, typeId, e.getMessage());
						}
					}

					deser = ctxt.findContextualValueDeserializer(type, this.property);
				}

				// Fallback deserializers are cached too, so an unknown id resolves to the same
				// default on later calls.
				this.deserializerCache.put(typeId, deser);
				return deser;
			}
		} catch (Throwable thrown) {
			// Checked exceptions from the resolution calls propagate unchanged through
			// sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	public final Object deserializeWrapped(JsonParser p, DeserializationContext ctxt) {
		Object result;
		switch (this.variant) {
			case 0: {
				// A native type id from the parser takes precedence over the wrapped form.
				if (p.canReadTypeId()) {
					result = p.getTypeId();
					if (result != null) {
						return this.deserializeWithTypeId(p, ctxt, result);
					}
				}

				// Remembered because the empty-array shortcut and the closing END_ARRAY check
				// apply only when an array was opened.
				boolean hadStartArray = p.isExpectedStartArrayToken();
				String typeId;
				if (!p.isExpectedStartArrayToken()) {
					// Without an array, only a defaultImpl lets reading continue: the id comes
					// from the resolver's base class and the current token is read as the value.
					if (this.defaultImpl == null) {
						ctxt.reportWrongTokenException(TokenType.START_ARRAY, "need Array value to contain `As.WRAPPER_ARRAY` type information for class " + this.baseType._class.getName());
						throw null;
					}

					typeId = this.idResolver.idFromValueAndType(null, this.idResolver._baseType._class);
				} else {
					TokenType t = p.nextToken();
					// A string or any scalar token is accepted as the id, so ["dog", {...}] and
					// [1, {...}] both work; the following nextToken moves to the value.
					if (t != TokenType.VALUE_STRING && (t == null || !t.isScalar)) {
						ctxt.reportWrongTokenException(TokenType.VALUE_STRING, "need String, Number of Boolean value that contains type id (for subtype of %s)", this.baseType._class.getName());
						throw null;
					}

					typeId = p.getText();
					p.nextToken();
				}

				result = this.findDeserializer(ctxt, typeId);
				// With a visible id and an object value, the buffered start object plus the id
				// property is chained before the rest of the object, so with typePropertyName
				// "type", ["dog", {"name":"x"}] is read as {"type":"dog","name":"x"};
				// WrapperTypeDeserializerSubclass instances skip this.
				if (this.visible && !(this instanceof WrapperTypeDeserializerSubclass) && p.hasToken(TokenType.START_OBJECT)) {
					TokenBuffer tb = ctxt.bufferForInputBuffering(p);
					tb.writeStartObject();
					tb.writeFieldName(this.typePropertyName);
					tb.writeString(typeId);
					p.clearCurrentToken();
					p = SequenceParser.create(tb.asParser(p), p);
					p.nextToken();
				}

				Object value;
				// An array such as ["dog"] that closes right after the id yields the
				// deserializer's null value instead of reading one.
				if (hadStartArray && p.currentToken() == TokenType.END_ARRAY) {
					value = ((JsonDeserializer)result).getNullValue(ctxt);
				} else {
					value = ((JsonDeserializer)result).deserialize(p, ctxt);
					// The token after the value must close the array, so trailing elements are
					// rejected.
					if (hadStartArray) {
						TokenType t = p.nextToken();
						if (t != TokenType.END_ARRAY) {
							ctxt.reportWrongTokenException(TokenType.END_ARRAY, "expected closing `JsonToken.END_ARRAY` after type information and deserialized value");
							throw null;
						}
					}
				}

				return value;
			}
			default: {
				if (p.canReadTypeId()) {
					result = p.getTypeId();
					if (result != null) {
						return this.deserializeWithTypeId(p, ctxt, result);
					}
				}

				// The parser may sit at START_OBJECT or already at the FIELD_NAME; in {"dog":
				// {...}} the field name "dog" is the type id.
				TokenType t = p.currentToken();
				String typeId;
				if (t == TokenType.START_OBJECT) {
					t = p.nextToken();
					if (t != TokenType.FIELD_NAME) {
						ctxt.reportWrongTokenException(TokenType.FIELD_NAME, "need JSON String that contains type id (for subtype of " + this.baseType._class.getName() + ")");
						throw null;
					}
				} else if (t != TokenType.FIELD_NAME) {
					ctxt.reportWrongTokenException(TokenType.START_OBJECT, "need JSON Object to contain As.WRAPPER_OBJECT type information for class " + this.baseType._class.getName());
					throw null;
				}

				typeId = p.getText();
				JsonDeserializer deser = this.findDeserializer(ctxt, typeId);
				// Moves from the id field name to the value token before deserializing.
				p.nextToken();
				if (this.visible && p.hasToken(TokenType.START_OBJECT)) {
					TokenBuffer tb = ctxt.bufferForInputBuffering(p);
					tb.writeStartObject();
					tb.writeFieldName(this.typePropertyName);
					tb.writeString(typeId);
					p.clearCurrentToken();
					p = SequenceParser.create(tb.asParser(p), p);
					p.nextToken();
				}

				Object value = deser.deserialize(p, ctxt);
				// The wrapper object must hold exactly one field, so the token after the value has
				// to be END_OBJECT.
				TokenType tokenType = p.nextToken();
				if (tokenType != TokenType.END_OBJECT) {
					ctxt.reportWrongTokenException(TokenType.END_OBJECT, "expected closing END_OBJECT after type information and deserialized value");
					throw null;
				}

				return value;
			}
		}
	}

	// Rethrows any throwable without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

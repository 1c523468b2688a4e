/*
 * A settable property for an object id. Deserializing it reads the id value and binds the current
 * bean to that id in the context. When the ObjectIdInfo has a real id property, it also writes the
 * id into the bean. The with* methods return copies that share the same ObjectIdInfo.
 */
package unnamed;

import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;

public final class ObjectIdValueProperty extends SettableProperty {
    public final ObjectIdInfo objectIdProperty;

    public ObjectIdValueProperty(ObjectIdInfo objectIdInfo, PropertyMetadata metadata) {
        // The type, name and deserializer all come from objectIdInfo.
        super(objectIdInfo.idType, objectIdInfo.propertyName, metadata, objectIdInfo.deserializer);
        this.objectIdProperty = objectIdInfo;
    }

    @Override
    public final void set(Object bean, Object value) {
        setAndReturn(bean, value);
    }

    @Override
    public final Object setAndReturn(Object instance, Object value) {
        SettableProperty idProperty = objectIdProperty.idProperty;
        // Without an id property a plain set is unsupported, while deserializeSetAndReturn still
        // works and returns the bean.
        if (idProperty == null) {
            throw new UnsupportedOperationException("Should not call set() on ObjectIdProperty that has no SettableBeanProperty");
        }
        return idProperty.setAndReturn(instance, value);
    }

    @Override
    public final TypeHandler getTypeDeserializer() {
        return null;
    }

    @Override
    public final SettableProperty withName(PropertyName newName) {
        return new ObjectIdValueProperty(this, newName);
    }

    @Override
    public final SettableProperty withNullProvider(NullValueProvider nva) {
        return new ObjectIdValueProperty(this, valueDeserializer, nva);
    }

    @Override
    public final SettableProperty withValueDeserializer(JsonDeserializer jsonDeserializer) {
        // The same deserializer returns this object instead of a copy.
        if (valueDeserializer == jsonDeserializer) {
            return this;
        }
        NullValueProvider nullValueProvider = nullProvider;
        // If the null provider was the old deserializer itself, it follows the new one; a separate
        // provider is kept as is.
        if (this.valueDeserializer == nullValueProvider) {
            nullValueProvider = jsonDeserializer;
        }
        return new ObjectIdValueProperty(this, jsonDeserializer, nullValueProvider);
    }

    @Override
    public final void deserializeAndSet(JsonParser p, DeserializationContext ctxt, Object _bean) {
        deserializeSetAndReturn(p, ctxt, _bean);
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser p, DeserializationContext ctxt, Object _bean) {
        // A JSON null reads no id and binds nothing, and the call returns null instead of the
        // bean.
        if (p.hasToken(TokenType.VALUE_NULL)) {
            return null;
        }
        Object id = valueDeserializer.deserialize(p, ctxt);
        // The bean is bound to the id before the id is written into it.
        ctxt.findObjectId(id, objectIdProperty.idGenerator).bindItem(_bean);
        SettableProperty idProperty = objectIdProperty.idProperty;
        return idProperty == null ? _bean : idProperty.setAndReturn(_bean, id);
    }

    public ObjectIdValueProperty(ObjectIdValueProperty base, JsonDeserializer deser, NullValueProvider nva) {
        super(base, deser, nva);
        this.objectIdProperty = base.objectIdProperty;
    }

    public ObjectIdValueProperty(ObjectIdValueProperty base, PropertyName newName) {
        super(base, newName);
        this.objectIdProperty = base.objectIdProperty;
    }
}

/*
 * Represents a Java type backed by a raw class, with type bindings, an optional super class and
 * super interfaces, and writes itself to JSON as the class name. appendDescriptor builds JVM
 * descriptors for classes. findSuperType walks the super interfaces and the super class chain
 * recursively to find the view of this type that matches a given raw class. Fields are final, and
 * the constructor swaps null bindings for the shared empty value, so getBindings never returns
 * null.
 */
package unnamed;

import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Type backed by the Java class in _class. It may carry a super class and super interfaces.
 */
public abstract class ClassBasedType extends AbstractJavaType implements JsonSerializable
{
    /**
     * Set to TypeBindings.EMPTY in the static block, and used by the constructor whenever no
     * bindings are passed.
     */
    public static final TypeBindings NO_BINDINGS;
    public final AbstractJavaType superClass;
    public final TypeBindings bindings;
    /**
     * May be null, in which case findSuperType skips the interface search.
     */
    public final AbstractJavaType[] superInterfaces;
    
    /**
     * Hash, handlers and the static flag go to AbstractJavaType unchanged. Only bindings is
     * normalized here; superClass and superInterfaces are stored as passed.
     */
    public ClassBasedType(final Class rawClass, TypeBindings bindings, AbstractJavaType superClass, final AbstractJavaType[] superInterfaces, final int hash, final Object valueHandler, final Object typeHandler, final boolean asStatic) {
        super(rawClass, hash, valueHandler, typeHandler, asStatic);
        // Null bindings are replaced by the shared NO_BINDINGS.
        if (bindings == null) {
            bindings = ClassBasedType.NO_BINDINGS;
        }
        this.bindings = bindings;
        this.superClass = superClass;
        this.superInterfaces = superInterfaces;
    }
    
    /**
     * Appends the JVM descriptor of clazz. A primitive becomes one letter, e.g. int gives "I" and
     * long gives "J". Any other class gives "L" plus its name with dots turned into slashes. For
     * example java.lang.String gives "Ljava/lang/String", with ";" added only when trailingSemicolon is true.
     */
    public static void appendDescriptor(final Class clazz, final StringBuilder sb, final boolean trailingSemicolon) {
        // Each of the nine primitive classes is matched by identity against its TYPE constant, so
        // every branch of the ladder below ends with one letter in c.
        if (clazz.isPrimitive()) {
            final Class b2 = Boolean.TYPE;
            char c;
            if (clazz == b2) {
                c = 'Z';
            }
            else {
                final Class type = Byte.TYPE;
                if (clazz == type) {
                    c = 'B';
                }
                else {
                    final Class type2 = Short.TYPE;
                    if (clazz == type2) {
                        c = 'S';
                    }
                    else {
                        final Class type3 = Character.TYPE;
                        if (clazz == type3) {
                            c = 'C';
                        }
                        else {
                            final Class type4 = Integer.TYPE;
                            if (clazz == type4) {
                                c = 'I';
                            }
                            else {
                                final Class type5 = Long.TYPE;
                                if (clazz == type5) {
                                    c = 'J';
                                }
                                else {
                                    final Class type6 = Float.TYPE;
                                    if (clazz == type6) {
                                        c = 'F';
                                    }
                                    else {
                                        final Class type7 = Double.TYPE;
                                        if (clazz == type7) {
                                            c = 'D';
                                        }
                                        else {
                                            final Class type8 = Void.TYPE;
                                            if (clazz == type8) {
                                                c = 'V';
                                            }
                                            else {
                                                // Reached only for a primitive class outside the
                                                // nine checked, and nothing is appended to sb on
                                                // this path.
                                                Checks.fail("Unrecognized primitive type: " + clazz.getName());
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            sb.append(c);
            return;
        }
        sb.append('L');
        final String name = clazz.getName();
        // Copies the binary name one char at a time, turning each '.' into '/'. A nested class
        // keeps its '$', so java.util.Map$Entry gives Ljava/util/Map$Entry.
        for (int length = name.length(), i = 0; i < length; ++i) {
            char c2;
            if ((c2 = name.charAt(i)) == '.') {
                c2 = '/';
            }
            sb.append(c2);
        }
        // With trailingSemicolon false the descriptor is left without its closing ';'.
        if (trailingSemicolon) {
            sb.append(';');
        }
    }
    
    /**
     * Uses Class.getName, so nested and array classes come out in binary form, such as
     * java.util.Map$Entry or [I.
     */
    public String className() {
        return this._class.getName();
    }
    
    @Override
    public final void serialize(final JsonGenerator generator, final SerializerProvider provider) {
        // The whole type is written as one JSON string holding the class name, with no bindings or
        // super types.
        generator.writeString(this.className());
    }
    
    @Override
    public final void serializeWithType(final JsonGenerator generator, final SerializerProvider provider, final TypeSerializer typeSerializer) {
        // The type id is marked VALUE_STRING because serialize emits a bare string, so the type
        // serializer wraps that scalar between its prefix and suffix.
        final WritableTypeId typeId = new WritableTypeId(TokenType.VALUE_STRING, this);
        typeSerializer.writeTypePrefix(generator, typeId);
        this.serialize(generator, provider);
        typeSerializer.writeTypeSuffix(generator, typeId);
    }
    
    @Override
    public final AbstractJavaType findSuperType(final Class rawClass) {
        if (rawClass == this._class) {
            return this;
        }
        if (rawClass.isInterface()) {
            if (superInterfaces != null) {
                for (final AbstractJavaType javaType : superInterfaces) {
                    final AbstractJavaType superType;
                    if ((superType = javaType.findSuperType(rawClass)) != null) {
                        return superType;
                    }
                }
            }
        }
        if (this.superClass != null) {
            final AbstractJavaType superType2;
            if ((superType2 = this.superClass.findSuperType(rawClass)) != null) {
                return superType2;
            }
        }
        // Null means rawClass is neither this class nor any super type recorded below it.
        return null;
    }
    
    @Override
    public TypeBindings getBindings() {
        return this.bindings;
    }
    
    @Override
    public AbstractJavaType getSuperClass() {
        return this.superClass;
    }
    
    static {
        NO_BINDINGS = TypeBindings.EMPTY;
    }
}

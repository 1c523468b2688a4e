package unnamed;

/**
 * Type backed by the Java class in R. It may carry a content type and type parameters.
 */
public abstract class ClassBasedType extends ie0 implements qh0
{
    public static final ig1 DEFAULT_HANDLER;
    public final ie0 contentType;
    public final ig1 valueTypeHandler;
    public final ie0[] typeParameters;
    
    public ClassBasedType(final Class javaType, ig1 defaultHandler, ie0 contentType, final ie0[] typeParameters, final int n, final Object valueHandler, final Object typeHandler, final boolean asStatic) {
        super(javaType, n, valueHandler, typeHandler, asStatic);
        // A null handler is replaced by the shared DEFAULT_HANDLER.
        if (defaultHandler == null) {
            defaultHandler = ClassBasedType.DEFAULT_HANDLER;
        }
        this.valueTypeHandler = defaultHandler;
        this.contentType = contentType;
        this.typeParameters = typeParameters;
    }
    
    /**
     * Appends the JVM descriptor of clazz. A primitive becomes one letter, e.g. int gives "I" and
     * long gives "J". Any other class gives "L" plus its name with dots turned into slashes. For
     * example java.lang.String gives "Ljava/lang/String", with ";" added only when b is true.
     */
    public static void appendDescriptor(final Class clazz, final StringBuilder sb, final boolean b) {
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
                                                // No character is appended for a primitive not
                                                // listed above.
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
        for (int length = name.length(), i = 0; i < length; ++i) {
            char c2;
            if ((c2 = name.charAt(i)) == '.') {
                c2 = '/';
            }
            sb.append(c2);
        }
        // With b false the descriptor is left without its closing ';'.
        if (b) {
            sb.append(';');
        }
    }
    
    public String className() {
        return this.R.getName();
    }
    
    @Override
    public final void b(final ag0 generator, final z51 provider) {
        generator.Q(this.className());
    }
    
    @Override
    public final void c(final ag0 generator, final z51 provider, final rg1 typeSerializer) {
        final qn1 typeId = new qn1(TokenType.VALUE_STRING, this);
        typeSerializer.e(generator, typeId);
        this.b(generator, provider);
        typeSerializer.f(generator, typeId);
    }
    
    @Override
    public final ie0 f(final Class rawClass) {
        if (rawClass == this.R) {
            return this;
        }
        if (rawClass.isInterface()) {
            final ie0[] typeParameters = this.typeParameters;
            if (typeParameters != null) {
                for (final ie0 javaType : typeParameters) {
                    final ie0 superType;
                    if ((superType = javaType.f(rawClass)) != null) {
                        return superType;
                    }
                }
            }
        }
        if (this.contentType != null) {
            final ie0 superType2;
            if ((superType2 = this.contentType.f(rawClass)) != null) {
                return superType2;
            }
        }
        return null;
    }
    
    @Override
    public ig1 g() {
        return this.valueTypeHandler;
    }
    
    @Override
    public ie0 m() {
        return this.contentType;
    }
    
    static {
        DEFAULT_HANDLER = ig1.X;
    }
}

/*
 * Singleton field setter whose encode always throws what ErrorUtil.unsupported returns; class
 * loading also builds a schema of ProtoType wrappers tagged 3 and 2 around FieldSpec(1).
 */
package unnamed;

public final class ThrowingHandler implements FieldSetter {

	public static final ThrowingHandler INSTANCE = new ThrowingHandler();

	static {
		SchemaBuilder.build(SchemaBuilder.wrap(ProtoType.class,
				SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class,
						SchemaBuilder.withTag(SchemaBuilder.wrap(ProtoType.class, new FieldSpec(1)), 2)), 3)));
	}

	@Override
	public final void encode(Object obj, Object value) {
		throw ErrorUtil.unsupported(obj);
	}
}

package unnamed;

public final class ThrowingHandler implements FieldSetter {

	public static final ThrowingHandler INSTANCE = new ThrowingHandler();

	static {
		Class<RegistryTarget> firstType = RegistryTarget.class;
		Class<RegistryTarget> secondType = RegistryTarget.class;
		// This registration runs once, when the class is first initialized.
		TypeRegistry.register(TypeRegistry.bind(RegistryTarget.class,
				TypeRegistry.withOrder(TypeRegistry.bind(secondType,
						TypeRegistry.withOrder(TypeRegistry.bind(firstType, new RegistryEntry(1)), 2)), 3)));
	}

	@Override
	public final void set(Object obj, Object value) {
		// Every call throws, so no value is ever assigned.
		throw ErrorUtil.createException(obj);
	}
}

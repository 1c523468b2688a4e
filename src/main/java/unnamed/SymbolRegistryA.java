package unnamed;

/**
 * Every accept call fails; only message goes into the error and value is ignored.
 */
public final class SymbolRegistryA implements FieldSetter {
  public static final SymbolRegistryA INSTANCE = new SymbolRegistryA();

  static {
    Class<ProtoType> innerType = ProtoType.class;
    Class<ProtoType> middleType = ProtoType.class;
    // Nests ProtoType three levels, indices 1 to 3.
    TypeChain.build(TypeChain.nest(ProtoType.class, TypeChain.index(TypeChain.nest(middleType, TypeChain.index(TypeChain.nest(innerType, new ChainRoot(1)), 2)), 3)));
  }

  @Override
  public final void accept(Object message, Object value) {
    throw ErrorUtil.newError(message);
  }
}

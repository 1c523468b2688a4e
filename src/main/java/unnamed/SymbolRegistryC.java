package unnamed;

public final class SymbolRegistryC implements FieldSetter {
  public static final SymbolRegistryC INSTANCE = new SymbolRegistryC();

  static {
    Class<ProtoType> innerType = ProtoType.class;
    Class<ProtoType> middleType = ProtoType.class;
    Class<ProtoType> outerType = ProtoType.class;
    // Nests ProtoType four levels deep, indices 1 through 4, innermost first.
    TypeChain.build(TypeChain.nest(ProtoType.class, TypeChain.index(TypeChain.nest(outerType, TypeChain.index(TypeChain.nest(middleType, TypeChain.index(TypeChain.nest(innerType, new ChainRoot(1)), 2)), 3)), 4)));
  }

  @Override
  public final void accept(Object message, Object value) {
    // Always throws an error built from message; value is never read.
    throw ErrorUtil.newError(message);
  }
}

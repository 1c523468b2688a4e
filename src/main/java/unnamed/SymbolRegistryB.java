package unnamed;

public final class SymbolRegistryB implements FieldSetter {
  public static final SymbolRegistryB INSTANCE = new SymbolRegistryB();

  static {
    Class<ProtoType> innerType = ProtoType.class;
    // Nests ProtoType two levels, indices 1 and 2.
    TypeChain.build(TypeChain.nest(ProtoType.class, TypeChain.index(TypeChain.nest(innerType, new ChainRoot(1)), 2)));
  }

  @Override
  public final void accept(Object message, Object value) {
    // Always throws; value is never read.
    throw ErrorUtil.newError(message);
  }
}

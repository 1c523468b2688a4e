// Stand-in for kotlinx.atomicfu's AtomicRef over a volatile field (made-up name).
package unnamed;

public final class AtomicStateRef {
  public static final long VALUE_OFFSET;

  static {
    try {
      VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicStateRef.class.getDeclaredField("value"));
    } catch (NoSuchFieldException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public volatile Object value;

  public AtomicStateRef(Object value) {
    this.value = value;
  }

  /**
   * Only compareAndSet here; atomicfu's AtomicRef also offers getAndSet.
   */
  public boolean compareAndSet(Object expected, Object next) {
    return UnsafeAccess.UNSAFE.compareAndSwapObject(this, VALUE_OFFSET, expected, next);
  }
}

// Stand-in for kotlin.collections.CollectionsKt's index-overflow check (under a made-up name).
package unnamed;

public final class ListsKt {
  public static void throwIndexOverflow() {
    throw new ArithmeticException("Index overflow has happened.");
  }
}

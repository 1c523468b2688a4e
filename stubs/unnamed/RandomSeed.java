// Stand-in for jackson-core's CharsToNameCanonicalizer (under a made-up name): a root with the shared table, or a
// parser's child built from it with the factory's features.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RandomSeed {
  public final RandomSeed parent;
  public final AtomicReference<SymbolTable> tableInfo;
  public final int hashSeed;
  public final int factoryFeatures;
  public final SymbolTable table;

  public RandomSeed(int seed) {
    this.parent = null;
    this.hashSeed = seed;
    this.factoryFeatures = 0;
    this.table = new SymbolTable();
    this.tableInfo = new AtomicReference<>(table);
  }

  public RandomSeed(RandomSeed parent, int factoryFeatures, int seed, SymbolTable table) {
    this.parent = parent;
    this.hashSeed = seed;
    this.factoryFeatures = factoryFeatures;
    this.table = table;
    this.tableInfo = null;
  }
}

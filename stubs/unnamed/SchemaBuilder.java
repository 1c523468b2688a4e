// Stand-in for firebase-encoders' descriptor-chain builder (under a made-up name): types nested around a field spec, each with its tag;
// the name also stands for a library's background executor (submit).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchemaBuilder {
  static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  public final Class<?> type;
  public final Object inner;
  public final int tag;

  private SchemaBuilder(Class<?> type, Object inner, int tag) {
    this.type = type;
    this.inner = inner;
    this.tag = tag;
  }

  public static SchemaBuilder wrap(Class<?> type, Object inner) {
    return new SchemaBuilder(type, inner, 0);
  }

  public static SchemaBuilder withTag(Object chain, int tag) {
    SchemaBuilder link = (SchemaBuilder) chain;
    return new SchemaBuilder(link.type, link.inner, tag);
  }

  /** The chain's tags, outermost first, ending with the field spec's. */
  public static int[] build(Object chain) {
    int depth = 0;
    for (Object link = chain; link instanceof SchemaBuilder; link = ((SchemaBuilder) link).inner) {
      depth++;
    }
    int[] tags = new int[depth + 1];
    Object link = chain;
    for (int i = 0; i < depth; i++, link = ((SchemaBuilder) link).inner) {
      tags[i] = ((SchemaBuilder) link).tag;
    }
    tags[depth] = ((FieldSpec) link).tag;
    return tags;
  }

  public static void submit(int kind, Runnable task) {
    EXECUTOR.execute(task);
  }
}

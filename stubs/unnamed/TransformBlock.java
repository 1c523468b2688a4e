// Stand-in for the DataStore.edit transform lambda (made-up name): runs the edit on a mutable copy.
package unnamed;

public final class TransformBlock {
  public final PreferenceEdit edit;
  public final Object completion;
  public final int arity;

  public TransformBlock(PreferenceEdit edit, Object completion, int arity) {
    this.edit = edit;
    this.completion = completion;
    this.arity = arity;
  }
}

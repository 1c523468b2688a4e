// Stand-in for the DataStore.updateData lambda (made-up name).
package unnamed;

public final class UpdateBlock {
  public final TransformBlock transform;
  public final Object completion;
  public final int arity;

  public UpdateBlock(TransformBlock transform, Object completion, int arity) {
    this.transform = transform;
    this.completion = completion;
    this.arity = arity;
  }
}

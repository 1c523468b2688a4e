// Stand-in for jackson-databind's ReadableObjectId (under a made-up name): an object id and the item bound to it.
package unnamed;

public final class ObjectIdRef {
  public final Object id;
  public Object item;

  public ObjectIdRef(Object id) {
    this.id = id;
  }

  public void bindItem(Object item) {
    if (this.item != null && this.item != item) {
      throw new IllegalStateException("Already had POJO for id (" + id + ")");
    }
    this.item = item;
  }
}

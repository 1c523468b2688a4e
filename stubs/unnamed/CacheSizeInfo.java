// Stand-in for datatransport's StorageMetrics (under a made-up name): the event cache's size and limit.
package unnamed;

public final class CacheSizeInfo {
  public final long currentSize;
  public final long maxSize;

  public CacheSizeInfo(long currentSize, long maxSize) {
    this.currentSize = currentSize;
    this.maxSize = maxSize;
  }
}

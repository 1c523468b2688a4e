// Stand-in for jackson-core's ThreadLocalBufferManager (under a made-up name): the soft references to per-thread
// buffer recyclers, and the queue the collector puts cleared ones on.
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class BufferTracker {
  public final ReferenceQueue queue = new ReferenceQueue();
  public final ConcurrentHashMap refs = new ConcurrentHashMap();
}

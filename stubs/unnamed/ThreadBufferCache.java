// Stand-in for jackson-core's util.BufferRecyclers (under a made-up name): each thread's recycler and their tracker.
package unnamed;

import com.fasterxml.jackson.core.util.BufferRecycler;
import java.lang.ref.SoftReference;

public final class ThreadBufferCache {
  public static final ThreadLocal<SoftReference<BufferRecycler>> recyclerRef = new ThreadLocal<>();
  public static final BufferTracker tracker = new BufferTracker();
}

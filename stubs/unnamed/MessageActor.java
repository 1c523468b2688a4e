// Stand-in for datastore-core SimpleActor (made-up name): its scope, consumer, message queue and pending count.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

/**
 * Only holds its parts; nothing here offers messages or runs the consumer.
 */
public final class MessageActor {
  public final CoroutineScope scope;
  public final Consumer consumer;
  public final Channel queue;
  public final Counter remaining = new Counter();

  public MessageActor(CoroutineScope scope, Consumer consumer, Channel queue) {
    this.scope = scope;
    this.consumer = consumer;
    this.queue = queue;
  }

  public interface Consumer {
    void execute(Object message);
  }

  public static final class Counter {
    public final AtomicInteger value = new AtomicInteger();
  }
}

// Stand-in for firebase-common's DelegatingScheduledFuture.Resolver (under a made-up name): schedules work that completes the completer.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
  ScheduledFuture schedule(Completer completer);
}

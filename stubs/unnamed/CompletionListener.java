// Stand-in for the GMS OnCompleteListener (under a made-up name).
package unnamed;

public interface CompletionListener {
  void onComplete(TaskResult task);
}

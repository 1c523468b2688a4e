// Stand-in for kotlin.coroutines.Continuation (under a made-up name).
package unnamed;

public interface ResumeHandle {
}

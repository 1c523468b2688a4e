/*
 * Callbacks for a session's creation, removal, pause and resume, each given the affected session.
 */
package unnamed;

// Per-session lifecycle callbacks.
public interface SessionCallbacks {

    void onCreate(Session session);

    void onRemove(Session session);

    void onPause(Session session);

    void onResume(Session session);
}

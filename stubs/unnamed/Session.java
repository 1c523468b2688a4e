// Stand-in for an unidentified library's session type that SessionCallbacks receives (under a made-up name).
package unnamed;

public interface Session {
}

// Stand-in for androidx.appcompat MenuBuilder (under a made-up name).
package unnamed;

public final class MenuState {
}

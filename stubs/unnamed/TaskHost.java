// Stand-in for an unidentified library's scheduler host (under a made-up name).
package unnamed;

public interface TaskHost {
}

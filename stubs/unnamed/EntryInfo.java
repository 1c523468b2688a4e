// Stand-in for an unidentified library's entry description (under a made-up name).
package unnamed;

public interface EntryInfo {
}

// Stand-in for an unidentified library's entry data (under a made-up name).
package unnamed;

public interface EntryData {
}

// Stand-in for an unidentified library's block id (under a made-up name).
package unnamed;

public interface BlockId {
}

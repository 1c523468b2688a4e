// Stand-in for an unidentified library's list item type (under a made-up name).
package unnamed;

public interface Item {
}

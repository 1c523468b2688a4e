// Stand-in for Guava's ImmutableList as an indexed source (under a made-up name).
package unnamed;

public interface Collection2 {
  int size();

  Object elementAt(int index);
}

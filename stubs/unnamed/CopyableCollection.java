// Stand-in for Guava's ImmutableCollection copy hook (under a made-up name): copies itself into an array at an offset, giving the end.
package unnamed;

public interface CopyableCollection {
  int copyIntoArray(Object[] array, int offset);
}

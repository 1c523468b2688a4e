// Stand-in for kotlinx.coroutines.channels.BufferOverflow (under a made-up name).
package unnamed;

public enum OverflowPolicy {
  SUSPEND,
  DROP_OLDEST,
  DROP_LATEST
}

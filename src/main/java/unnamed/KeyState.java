package unnamed;

/** The state of a pad key, as KeyDescriptor holds it. */
public final class KeyState {
}

// Stand-in for a DataStore change event (made-up name).
package unnamed;

public final class ChangeEvent {
}

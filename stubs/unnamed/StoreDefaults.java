// Stand-in for a DataStore serializer default (made-up name).
package unnamed;

public final class StoreDefaults {
}

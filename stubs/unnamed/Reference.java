// Stand-in for protobuf's generated message-info factory holder (made-up name).
package unnamed;

public final class Reference implements InfoFactory {
}

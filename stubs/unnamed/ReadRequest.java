// Stand-in for a protobuf schema request (made-up name).
package unnamed;

public final class ReadRequest {
}

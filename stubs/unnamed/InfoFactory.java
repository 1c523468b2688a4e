// Stand-in for protobuf MessageInfoFactory (under a made-up name).
package unnamed;

public interface InfoFactory {
}

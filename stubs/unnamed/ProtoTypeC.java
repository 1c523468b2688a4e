// Stand-in for one of OneofValueMessage's value message types (under a made-up name).
package unnamed;

public final class ProtoTypeC {}

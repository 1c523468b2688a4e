// Stand-in for a generated message's OrBuilder interface (under a made-up name).
package unnamed;

public interface EnvelopeMessage extends LiteMessage {}

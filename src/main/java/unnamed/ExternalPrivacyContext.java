/*
 * Wraps one privacy request; equality, hashing and the string form all derive only from that
 * request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrivacyRequest prequest;

    public ExternalPrivacyContext(PrivacyRequest prequest) {
        super();
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(other instanceof PrivacyContext) {
            PrivacyRequest otherRequest = ((ExternalPrivacyContext)other).prequest;
            return this.prequest.equals(otherRequest);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 keeps equal requests at equal hashes, as equals requires.
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}

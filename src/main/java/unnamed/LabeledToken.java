/*
 * A token node with its own mutable name and value, a fixed parent and a source location. The copy
 * constructors take name, value and parent from another node. A TypeToken base gives a location
 * with its line and column; any other base gives the empty location.
 */
package unnamed;

public final class LabeledToken extends TokenNode {
    public String name;
    public Object value;
    public final TokenNode parent;
    public final Location location;

    public LabeledToken(TokenNode base) {
        super(base);
        this.parent = base.getParent();
        this.name = base.getName();
        this.value = base.getValue();
        if (base instanceof TypeToken) {
            TypeToken typeToken = (TypeToken) base;
            this.location = new Location(TokenOptions.DEFAULT, -1L, -1L, typeToken.lineNumber, typeToken.columnNumber);
        } else {
            this.location = Location.EMPTY;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final TokenNode getParent() {
        return this.parent;
    }

    @Override
    public final void setValue(Object newValue) {
        this.value = newValue;
    }

    /**
     * Same copy as the one-argument form, but the caller supplies the location.
     */
    public LabeledToken(TokenNode base, Location location) {
        super(base);
        this.parent = base.getParent();
        this.name = base.getName();
        this.value = base.getValue();
        this.location = location;
    }

    /**
     * Root form with no parent and an empty location; name and value stay null.
     */
    public LabeledToken() {
        super(0);
        this.location = Location.EMPTY;
        this.parent = null;
    }

    /**
     * Child form in which name and value start null and the location is shared with the parent.
     */
    public LabeledToken(LabeledToken parent, int index) {
        super(index);
        this.parent = parent;
        this.location = parent.location;
    }
}

package unnamed;

public final class ForwardingSource implements kb0 {
    public final ei source;

    public ForwardingSource(ei source) {
        this.source = source;
    }

    @Override
    public final ed1 a() {
        return this.source.a();
    }

    /**
     * Always 0.
     */
    @Override
    public final int b() {
        return 0;
    }

    /**
     * Remaps the kind index: 1 gives 2, 2 gives 3, 3 gives 1, and anything else gives 0.
     */
    @Override
    public final int c() {
        int kindIndex = ErrorUtil.kindOf(this.source.c());
        switch (kindIndex) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final long d() {
        return this.source.d();
    }
}

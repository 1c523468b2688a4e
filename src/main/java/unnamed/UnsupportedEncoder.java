package unnamed;

/**
 * a() always throws the error built by ErrorUtil.unsupported.
 */
public final class UnsupportedEncoder implements it0 {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void a(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }

    static {
        Class<s02> type = s02.class;
        ok1.j(ok1.f(s02.class, ok1.h(ok1.f(type, new f02(1)), 2)));
    }
}

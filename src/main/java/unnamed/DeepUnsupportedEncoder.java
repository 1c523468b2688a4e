package unnamed;

/**
 * a() always throws. The static block nests s02 six levels deep, passing depths 2 through 6.
 */
public final class DeepUnsupportedEncoder implements it0 {
    public static final DeepUnsupportedEncoder INSTANCE = new DeepUnsupportedEncoder();

    @Override
    public final void a(Object value, Object context) {
        throw ErrorUtil.unsupported(value);
    }

    static {
        Class<s02> innerType = s02.class;
        Class<s02> secondType = s02.class;
        Class<s02> thirdType = s02.class;
        Class<s02> fourthType = s02.class;
        Class<s02> fifthType = s02.class;
        ok1.j(ok1.f(s02.class,
                ok1.h(ok1.f(fifthType,
                ok1.h(ok1.f(fourthType, ok1.h(ok1.f(thirdType, ok1.h(ok1.f(secondType, ok1.h(ok1.f(innerType, new f02(1)), 2)), 3)), 4)), 5)), 6)));
    }
}

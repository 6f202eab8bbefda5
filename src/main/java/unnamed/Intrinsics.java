package unnamed;

/**
 * The same null checks as NullChecks, under the name that part of the code calls them by.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        NullChecks.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        NullChecks.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        NullChecks.checkExpressionValue(value, expression);
    }
}

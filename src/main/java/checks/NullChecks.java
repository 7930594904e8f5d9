package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks that the Java listeners call (the standard library's Intrinsics).
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws when a parameter that may not be null is null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNull(value, expression + " must not be null");
    }
}

/*
 * Holds one constant, DEFAULT_VALUE, assigned 0 in a static initializer.
 */
package app.core;

public final class StatusCodes {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}

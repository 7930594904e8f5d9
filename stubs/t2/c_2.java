// Stand-in for Google data-transport's LogEventDropped under the shrunk name (package t2) that
// first-commit code names; only the reason that code uses.
package t2;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}

// Stand-in for Guava's collection preconditions under the shrunk name (ads2.n_2) that first-commit
// code names; only the member that code uses: e checks that a size is not negative.
package ads2;

public final class n_2 {
    public static int e(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}

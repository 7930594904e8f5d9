// Stand-in for a Firebase component internal under the shrunk name (package i7) that first-commit
// code names; only the member that code uses: c, a handler that does nothing with the provider.
package i7;

import f8.a_2;

public final class q_2 {
    public static final a_2.a_3<Object> c = provider -> {
    };
}

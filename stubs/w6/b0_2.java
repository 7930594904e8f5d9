// Stand-in for Guava's natural ordering under the shrunk name (package w6) that first-commit code
// names; only the member that code uses: c, the one instance.
package w6;

@SuppressWarnings("rawtypes")
public final class b0_2 extends c0_2<Comparable> {
    public static final b0_2 c = new b0_2();
}

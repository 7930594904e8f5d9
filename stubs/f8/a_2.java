// Stand-in for Firebase's Deferred under the shrunk name (package f8) that first-commit code names;
// only its handler type: a_3 is told the provider once it is available.
package f8;

public final class a_2 {
    public interface a_3<T> {
        void b(b_2<T> provider);
    }
}

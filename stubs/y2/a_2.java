// Stand-in for Google data-transport's SynchronizationGuard under the shrunk name (package y2) that
// first-commit code names; only its critical section type: a_3 runs under the guard and gives back
// its result.
package y2;

public final class a_2 {
    public interface a_3<T> {
        T execute();
    }
}

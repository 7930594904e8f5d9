// Stand-in for ExoPlayer's listener set under the shrunk name (package z4) that first-commit code
// names; only its two callback types: a_2 hands one event to a listener, b_2 tells a listener which
// events one step raised.
package z4;

public final class o_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2<T> {
        void g(T listener, l_2 flags);
    }
}

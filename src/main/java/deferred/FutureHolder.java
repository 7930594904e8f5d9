package deferred;

/**
 * Hands out a value that was made later than the holder.
 */
public interface FutureHolder<T> {
    T get();
}

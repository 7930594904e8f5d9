package deferred;

/**
 * A value that becomes available later; a FutureCallable is called with its holder once it has.
 */
public interface FutureScheduler {
    interface FutureCallable {
        void onFuture(FutureHolder<?> futureHolder);
    }
}

package app.store;

/**
 * The store of jobs' entries as a RetryScheduler holds it: the store, and cleanUp, which drops the
 * entries kept past their time.
 */
public interface ModuleState extends storage.ModuleState {
    void cleanUp();
}

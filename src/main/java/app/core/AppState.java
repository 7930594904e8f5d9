/*
 * Keeps one shared TaskQueue, built with 1, and reports its enabled state.
 */
package app.core;

import tasks.TaskQueue;

public final class AppState {
    public static TaskQueue manager = new TaskQueue(1);

    public static boolean isEnabled() {
        return manager.isEnabled();
    }
}

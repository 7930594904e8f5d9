// Stand-in for Firebase's direct executor (shrunk name; no registry serves Firebase): runs each task at once on the calling thread.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    public static final c_2 INSTANCE = new c_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKit, under the shrunk name the code calls
// (no registry serves ffmpeg-kit, and its native libraries don't load on the JVM). The arguments run
// through the ffmpeg binary on this machine (Debian's ffmpeg package).
package s;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });

    private a_2() {
    }

    /**
     * executeWithArgumentsAsync: returns at once; the log and statistics callbacks run while ffmpeg
     * runs and the completion callback after it ends, all on a worker thread.
     */
    public static b_2 a(String[] arguments, c_2 complete, e_2 log, k_2 statistics) {
        b_2 session = new b_2(arguments);
        WORKERS.execute(() -> {
            session.execute(log, statistics);
            if (complete != null) {
                complete.a(session);
            }
        });
        return session;
    }
}

// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKit (no registry serves ffmpeg-kit, and its
// native libraries don't load on the JVM). The arguments run through the ffmpeg binary on this
// machine (Debian's ffmpeg package).
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKit {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegKit() {
    }

    /**
     * Returns at once; the log and statistics callbacks run while ffmpeg runs and the completion
     * callback after it ends, all on a worker thread.
     */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback complete,
            LogCallback log, StatisticsCallback statistics) {
        FFmpegSession session = new FFmpegSession(arguments);
        WORKERS.execute(() -> {
            session.execute(log, statistics);
            if (complete != null) {
                complete.apply(session);
            }
        });
        return session;
    }
}

// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegKitConfig (no registry serves ffmpeg-kit,
// and its native libraries don't load on the JVM): only the cancel that the code calls. Sessions
// stay in RUNNING from their start to their end.
package com.arthenica.ffmpegkit;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FFmpegKitConfig {
    public static final Set<FFmpegSession> RUNNING = ConcurrentHashMap.newKeySet();

    private FFmpegKitConfig() {
    }

    /** Cancels every running session: the code passes only 0, which means all of them. */
    public static void nativeFFmpegCancel(long sessionId) {
        for (FFmpegSession session : RUNNING) {
            session.cancel();
        }
    }
}

// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Statistics (no registry serves ffmpeg-kit): what
// a StatisticsCallback receives. The code reads only its time.
package com.arthenica.ffmpegkit;

public final class Statistics {
    /** Milliseconds of output written so far, from ffmpeg's own progress report. */
    private final long time;

    public Statistics(long timeMs) {
        this.time = timeMs;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Statistics{time=" + time + "}";
    }
}

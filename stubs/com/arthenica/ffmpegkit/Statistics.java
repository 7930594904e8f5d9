// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Statistics (no registry serves ffmpeg-kit): what
// a statistics callback (s.k_2) receives. The code reads only its time, under the shrunk name f.
package com.arthenica.ffmpegkit;

public final class Statistics {
    /** Milliseconds of output written so far, from ffmpeg's own progress report. */
    public final long f;

    public Statistics(long timeMs) {
        this.f = timeMs;
    }

    @Override
    public String toString() {
        return "Statistics{time=" + f + "}";
    }
}

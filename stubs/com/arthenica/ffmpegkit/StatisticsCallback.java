// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.StatisticsCallback (no registry serves
// ffmpeg-kit). Called on a worker thread at each progress update.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}

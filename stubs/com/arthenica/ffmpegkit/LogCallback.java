// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.LogCallback (no registry serves ffmpeg-kit): one
// line of ffmpeg's log at a time, on a worker thread.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}

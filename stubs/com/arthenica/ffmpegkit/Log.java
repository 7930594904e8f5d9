// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.Log (no registry serves ffmpeg-kit): one line of
// ffmpeg's log, as a LogCallback receives it; it prints as the line itself.
package com.arthenica.ffmpegkit;

public final class Log {
    private final String message;

    Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}

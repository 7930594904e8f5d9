// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.LogCallback, under the shrunk name the code calls
// (no registry serves ffmpeg-kit): one line of ffmpeg's log at a time, on a worker thread.
package s;

public interface e_2 {
    void a(String log);
}

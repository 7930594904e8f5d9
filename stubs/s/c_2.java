// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback, under the shrunk
// name the code calls (no registry serves ffmpeg-kit). Called on a worker thread.
package s;

public interface c_2 {
    void a(b_2 session);
}

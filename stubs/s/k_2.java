// Stand-in for ffmpeg-kit's com.arthenica.ffmpegkit.StatisticsCallback, under the shrunk name the code
// calls (no registry serves ffmpeg-kit). Called on a worker thread at each progress update.
package s;

import com.arthenica.ffmpegkit.Statistics;

public interface k_2 {
    void a(Statistics statistics);
}

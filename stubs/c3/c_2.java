// Stand-in for ExoPlayer's AnalyticsListener under the shrunk name (package c3) that first-commit
// code names; only what that code uses: the events it hands on, each with the event's time (a_2),
// and the events of one player step together (b_2).
package c3;

import android.util.SparseArray;

import java.util.List;

public interface c_2 {
    void c(a_2 eventTime, com.google.android.exoplayer2.s_2 value);

    void a(a_2 eventTime, com.google.android.exoplayer2.j_2 value);

    void T(a_2 eventTime, com.google.android.exoplayer2.x_2 value);

    void q0(a_2 eventTime, com.google.android.exoplayer2.metadata.Metadata value);

    void w(a_2 eventTime, com.google.android.exoplayer2.i0_2 value);

    void u(a_2 eventTime, List list);

    void t(a_2 eventTime, com.google.android.exoplayer2.Player.Commands value);

    void v0(a_2 eventTime, com.google.android.exoplayer2.audio.AudioAttributes value);

    void I(a_2 eventTime, com.google.android.exoplayer2.text.CueGroup value);

    void i(a_2 eventTime, com.google.android.exoplayer2.video.VideoSize videoSize);

    void l0(a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void d0(com.google.android.exoplayer2.Player player, b_2 events);

    final class a_2 {
    }

    final class b_2 {
        public final com.google.android.exoplayer2.util.FlagSet flags;
        public final SparseArray<a_2> eventTimes;

        public b_2(com.google.android.exoplayer2.util.FlagSet flags, SparseArray<a_2> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}

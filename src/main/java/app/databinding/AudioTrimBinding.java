package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.melbeto.screen.recorder.helpers.audio_trim.view.MarkerView;
import com.melbeto.screen.recorder.helpers.audio_trim.view.WaveformView;

/**
 * Base for the add-music screen: the muted video, the audio's waveform with its two markers and
 * their time labels, play, replace and save. Fields take the names the screen reads them by.
 */
public abstract class AudioTrimBinding extends ViewDataBinding {
    @NonNull
    public final WaveformView waveform;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlayAudio;
    @NonNull
    public final LinearLayout llContainerAds;
    @NonNull
    public final MarkerView markerEnd;
    @NonNull
    public final MarkerView markerStart;
    @NonNull
    public final ProgressBar progressBar;
    /** The audio's whole length, at the end of the bar. */
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvReplace;
    @NonNull
    public final TextView tvSave;
    /** The end marker's label. */
    @NonNull
    public final TextView tvEndTime;
    /** The start marker's label. */
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final PlayerView playerView;
    /**
     * Arguments come in the layout ids' order; several share a type, so a swap compiles and wires
     * the wrong view.
     */
    public AudioTrimBinding(Object bindingComponent, View root, int localFieldCount
        , WaveformView audioWaveform, ImageView ivBack, ImageView ivPlayAudio
        , LinearLayout llContainerAds, MarkerView markerEnd, MarkerView markerStart
        , ProgressBar progressBar, LinearLayout rlBottom, RelativeLayout rlToolbar
        , RelativeLayout rlWaveform, TextView tvDurationEndAudio, TextView tvDurationStartAudio
        , TextView tvName, TextView tvReplace, TextView tvSave, TextView txtEndPosition
        , TextView txtStartPosition, PlayerView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.waveform = audioWaveform;
        this.ivBack = ivBack;
        this.ivPlayAudio = ivPlayAudio;
        this.llContainerAds = llContainerAds;
        this.markerEnd = markerEnd;
        this.markerStart = markerStart;
        this.progressBar = progressBar;
        this.tvDuration = tvDurationEndAudio;
        this.tvReplace = tvReplace;
        this.tvSave = tvSave;
        this.tvEndTime = txtEndPosition;
        this.tvStartTime = txtStartPosition;
        this.playerView = videoView;
    }
}

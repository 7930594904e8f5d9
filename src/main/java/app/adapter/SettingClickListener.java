/*
 * Moves the checked row of a settings list to the tapped row. It then tells the adapter's listener
 * and saves the row index in Prefs, under a key picked by settingType.
 */
package app.adapter;

import android.os.Build;
import android.view.View;

import com.melbeto.screen.recorder.R;

import checks.NullChecks;
import ads.facebook.ToastUtil;
import utils.Prefs;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingAdapter adapter;
    public final int position;

    public SettingClickListener(SettingAdapter settingAdapter, int position) {
        this.adapter = settingAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SettingAdapter settingAdapter = this.adapter;
        int position = this.position;
        NullChecks.checkParameter(settingAdapter, "this$0");
        // -1 means no row has been tapped in this adapter yet, so the checked row is still
        // selectedIndex. Example: with selectedIndex 2, a tap on row 0 sets states[2] false,
        // states[0] true and lastClicked 0.
        int lastClicked = settingAdapter.lastClicked;
        if (lastClicked == -1) {
            settingAdapter.states.set(settingAdapter.selectedIndex, Boolean.FALSE);
            settingAdapter.states.set(position, Boolean.TRUE);
            settingAdapter.notifyDataSetChanged();
            settingAdapter.lastClicked = position;
        } else if (lastClicked != position) {
            settingAdapter.states.set(lastClicked, Boolean.FALSE);
            settingAdapter.states.set(position, Boolean.TRUE);
            settingAdapter.notifyDataSetChanged();
            settingAdapter.lastClicked = position;
        }
        // Ordinals 0 to 5 map in turn to audio, orientation, fps, HD, HQ and stopwatch. Any other
        // type only updates the highlight.
        switch (settingAdapter.settingType.ordinal()) {
            case 0:
                // Only row 1 of the audio list depends on the API level. Below 29 it shows a
                // toast and the highlight goes back; neither the listener nor the preference is
                // updated.
                if (position != 1) {
                    settingAdapter.listener.onAudioSettingChanged(position);
                    Prefs.putInt("KEY_AUDIO_SETTING", position);
                    return;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    settingAdapter.listener.onAudioSettingChanged(position);
                    Prefs.putInt("KEY_AUDIO_SETTING", position);
                    return;
                } else {
                    ToastUtil.show(R.string.txt_audio_settings_audio);
                    settingAdapter.states.set(position, Boolean.FALSE);
                    // Puts the check back on the row held before this tap, using the local
                    // lastClicked read earlier. Example: on API 28 with lastClicked 0, a tap on
                    // row 1 first sets states[1] true, then this restores states[0] true and
                    // lastClicked 0.
                    settingAdapter.states.set(lastClicked == -1 ? settingAdapter.selectedIndex : lastClicked, Boolean.TRUE);
                    settingAdapter.lastClicked = lastClicked;
                    settingAdapter.notifyDataSetChanged();
                    return;
                }
            case 1:
                settingAdapter.listener.onOrientationChanged(position);
                Prefs.putInt("KEY_VIDEO_ORIENTATION", position);
                return;
            case 2:
                settingAdapter.listener.onFpsChanged(position);
                Prefs.putInt("KEY_FPS", position);
                return;
            case 3:
                settingAdapter.listener.onVideoHdChanged(position);
                Prefs.putInt("KEY_VIDEO_HD", position);
                return;
            case 4:
                settingAdapter.listener.onVideoHqChanged(position);
                Prefs.putInt("KEY_VIDEO_HQ", position);
                return;
            case 5:
                settingAdapter.listener.onStopWatchChanged(position);
                Prefs.putInt("KEY_STOP_WATCH", position);
                return;
            default:
                return;
        }
    }
}

/*
 * Abstract holder for the settings screen's views: nine SettingListItemView rows, a
 * floating-option RelativeLayout with its icon and Switch, and a Button for removing in-app
 * purchases. The constructor assigns each view once to a public final field. A subclass passes the
 * views in the constructor's parameter order, which is alphabetical by name rather than the order
 * in sViewsWithIds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.screen.recorder.views.customs.SettingListItemView;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final SettingListItemView btnAudio;
    /**
     * Unlike most btn fields, this is a plain RelativeLayout, not a SettingListItemView.
     */
    @NonNull
    public final RelativeLayout btnFloating;
    @NonNull
    public final SettingListItemView btnFps;
    @NonNull
    public final SettingListItemView btnHd;
    @NonNull
    public final SettingListItemView btnHq;
    @NonNull
    public final SettingListItemView btnMoreApp;
    @NonNull
    public final SettingListItemView btnRateApp;
    /**
     * The only Button among the btn fields.
     */
    @NonNull
    public final Button btnRemoveIap;
    @NonNull
    public final SettingListItemView btnShareApp;
    @NonNull
    public final SettingListItemView btnStopwatchStart;
    @NonNull
    public final SettingListItemView btnVideoResolution;
    /**
     * The Switch for the floating option.
     */
    @NonNull
    public final Switch checkboxSwitch;
    @NonNull
    public final ImageView icFloating;

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnAudio
        , android.widget.RelativeLayout btnFloating
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnFps
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnHd
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnHq
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnMoreApp
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnRateApp
        , android.widget.Button btnRemoveIap
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnShareApp
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnStopwatchStart
        , com.melbeto.screen.recorder.views.customs.SettingListItemView btnVideoResolution
        , android.widget.Switch checkboxSwitch
        , android.widget.ImageView icFloating
        , android.widget.TextView title
    ) {
        // Nine parameters share the SettingListItemView type, so a swap among them still compiles
        // and only shows up as the wrong row in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudio = btnAudio;
        this.btnFloating = btnFloating;
        this.btnFps = btnFps;
        this.btnHd = btnHd;
        this.btnHq = btnHq;
        this.btnMoreApp = btnMoreApp;
        this.btnRateApp = btnRateApp;
        this.btnRemoveIap = btnRemoveIap;
        this.btnShareApp = btnShareApp;
        this.btnStopwatchStart = btnStopwatchStart;
        this.btnVideoResolution = btnVideoResolution;
        this.checkboxSwitch = checkboxSwitch;
        this.icFloating = icFloating;
    }

}

/*
 * Shows a titled settings dialog that either lists the choices for one setting or, when not
 * adjustable, shows the video folder path. In the list case a SettingAdapter gets the options, the
 * check states, the setting type and the selected index. The adapter reports changes back through
 * SettingAdapter.SettingListener, and each of the six callbacks is forwarded unchanged to the
 * caller's SettingChangeListener.
 */
package dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SettingAdapter
import app.databinding.BaseDialogListBinding
import app.iap.BaseAppDialog
import com.melbeto.screen.recorder.R
import settings.OptionType
import storage.RecorderPaths

class AudioSettingDialog(
    context: Context,
    val items: ArrayList<String>,
    val position: Int,
    val checked: ArrayList<Boolean>,
    val setting: OptionType,
    val name: String,
    val listener: SettingChangeListener,
    val isAdjustable: Boolean
) : BaseAppDialog(context),
    SettingAdapter.SettingListener {

    lateinit var binding: BaseDialogListBinding
    /**
     * Initialised only when isAdjustable is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SettingAdapter

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_audio_setting, null, false)
        setContentView(binding.root)

        if (isAdjustable) {
            binding.layoutList.visibility = View.GONE
            adapter = SettingAdapter(context, this)
            binding.recyclerList.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.adapter = adapter
            }
            // Cleared first, so options holds exactly the given items in their order.
            adapter.options.run {
                clear()
                addAll(items)
            }
            // the adapter keeps the caller's list itself, not a copy
            adapter.states.clear()
            adapter.states = checked
            adapter.settingType = setting
            // The selected index comes from position, and notifyDataSetChanged then redraws every
            // row with the new options and states.
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
        } else {
            // The path view replaces the option list, and RecorderPaths.videoDir is shown with its
            // trailing separator.
            binding.layoutList.visibility = View.VISIBLE
            binding.textUrl.text = RecorderPaths.videoDir
        }

        binding.textTitle.text = name
    }

    override fun onVideoHqChanged(position: Int) {
        listener.onVideoHqChanged(position)
    }

    override fun onStopWatchChanged(position: Int) {
        listener.onStopWatchChanged(position)
    }

    override fun onVideoHdChanged(position: Int) {
        listener.onVideoHdChanged(position)
    }

    override fun onOrientationChanged(position: Int) {
        listener.onOrientationChanged(position)
    }

    override fun onAudioSettingChanged(position: Int) {
        listener.onAudioSettingChanged(position)
    }

    override fun onFpsChanged(position: Int) {
        listener.onFpsChanged(position)
    }


    /**
     * Implemented by the caller; each method gets the position the adapter reported for that kind
     * of setting.
     */
    interface SettingChangeListener {
        fun onVideoHqChanged(value: Int)
        fun onStopWatchChanged(value: Int)
        fun onVideoHdChanged(value: Int)
        fun onOrientationChanged(value: Int)
        fun onAudioSettingChanged(value: Int)
        fun onFpsChanged(value: Int)
    }
}

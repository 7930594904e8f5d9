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
    lateinit var adapter: SettingAdapter

    /**
     * When adjustable, the option list is filled. Otherwise the layout shows the video folder path
     * instead.
     */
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
            // The options are cleared and refilled, so the adapter holds its own copy of items.
            adapter.options.run {
                clear()
                addAll(items)
            }
            // the adapter keeps the caller's list itself, not a copy
            adapter.states.clear()
            adapter.states = checked
            adapter.settingType = setting
            // position is the index of the option that starts selected.
            adapter.selectedIndex = position
            // A single full refresh runs after options, states, type and index are all set, so no
            // row binds with partial data.
            adapter.notifyDataSetChanged()
        } else {
            binding.layoutList.visibility = View.VISIBLE
            binding.textUrl.text = RecorderPaths.videoDir
        }

        binding.textTitle.text = name
    }

    /**
     * Each option callback passes position through unchanged as the listener's value.
     */
    override fun onOption1(position: Int) {
        listener.onSettingOne(position)
    }

    override fun onOption2(position: Int) {
        listener.onSettingTwo(position)
    }

    override fun onOption3(position: Int) {
        listener.onSettingThree(position)
    }

    override fun onOption4(position: Int) {
        listener.onSettingFour(position)
    }

    override fun onOption5(position: Int) {
        listener.onSettingFive(position)
    }

    override fun onOption6(position: Int) {
        listener.onSettingSix(position)
    }


    interface SettingChangeListener {
        fun onSettingOne(value: Int)
        fun onSettingTwo(value: Int)
        fun onSettingThree(value: Int)
        fun onSettingFour(value: Int)
        fun onSettingFive(value: Int)
        fun onSettingSix(value: Int)
    }
}

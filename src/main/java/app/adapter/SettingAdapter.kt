package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melbeto.screen.recorder.R

import settings.OptionType
import extensions.setScaledSize
import app.databinding.ChooseItemBase

class SettingAdapter(@JvmField val context: Context, @JvmField val listener: SettingListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var selectedIndex: Int = 0
    @JvmField val options: ArrayList<String> = ArrayList()
    /**
     * states needs an entry for every position in options, because each bind reads states[i] and
     * a click moves the true entry to its row.
     */
    @JvmField var states: ArrayList<Boolean> = ArrayList()
    @JvmField var settingType: OptionType? = OptionType.AUDIO_SETTING


    override fun getItemCount(): Int {
        return options.size
    }

    inner class SettingViewHolder(@JvmField var binding: ChooseItemBase) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // This runs once per holder, not on every rebind, because holders are reused.
            binding.icon.setScaledSize(110)
        }
    }

    /**
     * -1 until the first click, which then unmarks the row that started marked, selectedIndex.
     */
    @JvmField var lastClicked: Int = -1

    /**
     * The click listener captures position from this bind, so it reports the position the row had
     * when it was last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as SettingViewHolder
        viewHolder.binding.tvName.text = options[position]
        viewHolder.itemView.setOnClickListener(SettingClickListener(this, position))
        // The icon always mirrors states[position] at bind time.
        if (states[position]) viewHolder.binding.icon.setImageResource(R.drawable.ic_on_dialog)
        else viewHolder.binding.icon.setImageResource(R.drawable.ic_off_dialog)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ChooseItemBase>(
            LayoutInflater.from(parent.context),
            R.layout.item_setting,
            parent,
            false
        )
        return SettingViewHolder(
            binding
        )
    }

    /**
     * Each option type has its own callback, and every callback receives the clicked row's
     * position.
     */
    interface SettingListener {
        fun onVideoHqChanged(option: Int)
        fun onStopWatchChanged(option: Int)
        fun onVideoHdChanged(option: Int)
        fun onOrientationChanged(option: Int)
        fun onAudioSettingChanged(option: Int)
        fun onFpsChanged(option: Int)
    }
}

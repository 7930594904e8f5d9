package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.melbeto.screen.recorder.R

import app.setting.OptionType
import extensions.setScaledSize
import app.databinding.ChooseItemBase

class SettingAdapter(@JvmField val context: Context, @JvmField val listener: SettingListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var selectedIndex: Int = 0
    @JvmField val options: ArrayList<String> = ArrayList()
    /**
     * states needs an entry for every position in options, because each bind reads states[i] and
     * the audio click flips it.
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
     * Starting at -1 ensures the first audio click is handled on any row, including row 0.
     */
    @JvmField var lastClicked: Int = -1

    /**
     * The click listener captures i from this bind, so it reports the position the row had when it
     * was last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        val viewHolder = holder as SettingViewHolder
        viewHolder.binding.tvName.text = options[i]
        viewHolder.itemView.setOnClickListener {
            // settingType is read at click time, so changing it changes how rows already on screen
            // respond.
            when (settingType) {
                OptionType.AUDIO_SETTING ->
                    when (i) {
                        // A second click on the same audio row is ignored until another row has
                        // been clicked. Only states changes here. The icon shows the new value the
                        // next time the row is bound.
                        lastClicked -> null
                        else -> {
                            states[i] = !states[i]
                            listener.onOption1(i)
                            lastClicked = i
                        }
                    }

                // These types forward every click, repeats included, and do not touch states or
                // lastClicked. A null settingType does nothing.
                OptionType.VIDEO_SETTING -> {
                    listener.onOption2(i)
                }

                OptionType.TOUCH_EFFECT -> {
                    listener.onOption3(i)
                }

                OptionType.COUNT_DOWN -> {
                    listener.onOption4(i)
                }

                OptionType.SELFIE_RATIO -> {
                    listener.onOption5(i)
                }

                OptionType.WATERMARK -> {
                    listener.onOption6(i)
                }

                else -> {}

            }
        }
        // The icon always mirrors states[i] at bind time.
        if (states[i]) viewHolder.binding.icon.setImageResource(R.drawable.ic_on_dialog)
        else viewHolder.binding.icon.setImageResource(R.drawable.ic_off_dialog)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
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
        fun onOption1(option: Int)
        fun onOption2(option: Int)
        fun onOption3(option: Int)
        fun onOption4(option: Int)
        fun onOption5(option: Int)
        fun onOption6(option: Int)
    }
}

/*
 * Binds a list of IntroTutorial pages into cards. Each card gets its picture through AppLauncher
 * and its title and body text from string resources. The constructor's context is used both to
 * inflate the layout and to resolve the strings.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.iap.BindingViewHolder
import app.databinding.ItemCardBinding
import utils.AppLauncher
import extensions.setScaledSize
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.IntroTutorial

class IntroAdapter(var context: Context, var introList: List<IntroTutorial>) :
    RecyclerView.Adapter<IntroAdapter.IntroViewHolder>() {

    inner class IntroViewHolder(val binding: ItemCardBinding) : BindingViewHolder<IntroTutorial>(binding)

    override fun getItemCount(): Int {
        return introList.size
    }

    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        // Sizes are re-applied on every bind, so a recycled card gets the same dimensions again
        // before its image loads.
        holder.binding.ivPicture.setScaledSize(1080, 1920)
        holder.binding.bgItemTl.setScaledSize(1080, 800)
        AppLauncher.loadImage(context, holder.binding.ivPicture, introList[position].image)
        // title and txtBody are string resource ids; an id that does not resolve makes getString
        // throw Resources.NotFoundException.
        holder.binding.tvTitle.text = context.getString(introList[position].title)
        holder.binding.tvBody.text = context.getString(introList[position].txtBody)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        val binding: ItemCardBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tutorial, parent, false)
        return IntroViewHolder(binding)
    }

}

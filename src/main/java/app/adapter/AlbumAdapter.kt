/*
 * Shows a list of AlbumVideoModel entries in a RecyclerView, binding each row through a
 * data-binding layout. onCreateViewHolder stores the parent's context. onBindViewHolder then uses
 * that context to load the album thumbnail from its first video. Row taps go to onItemClick with
 * the album bound to that row.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.iap.BindingViewHolder
import extensions.setScaledSize
import app.media.viewmodel.loadImage
import utils.AppLauncher
import com.melbeto.screen.recorder.R
import app.databinding.AlbumItemBaseBinding
import com.melbeto.screen.recorder.models.AlbumVideoModel

class AlbumAdapter(@JvmField val onItemClick: (AlbumVideoModel, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val albums: ArrayList<AlbumVideoModel> = ArrayList()
    val items: ArrayList<AlbumVideoModel>
        get() = albums
    @JvmField var context: Context? = null
    /**
     * Returns the album count, which is 0 for an empty list.
     */
    override fun getItemCount(): Int = if (albums.size > 0) albums.size else 0

    inner class AlbumViewHolder(@JvmField val binding: AlbumItemBaseBinding) : BindingViewHolder<AlbumVideoModel>(binding)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * onCreateViewHolder only ever returns an AlbumViewHolder, so this cast matches every
         * holder this adapter creates.
         */
        val albumViewHolder = holder as AlbumViewHolder
        val album = albums[position]
        albumViewHolder.binding.ivArrowAlbum.setScaledSize(64)
        albumViewHolder.binding.ivThumbnailAlbum.setScaledSize(192)
        AppLauncher.bindClick(albumViewHolder.itemView) {
            // layoutPosition is read when the tap happens, so it reflects where the row sits then,
            // while album is the one captured at bind time.
            onItemClick(album, albumViewHolder.layoutPosition)
        }
        albumViewHolder.binding.setAlbum(album)
        context?.let { context ->
            album.listVideo?.let {
                if (it.size > 0) {
                    // Only the first video's path feeds the thumbnail, and the stored context must
                    // be an Activity for this cast. A null or empty listVideo skips the load.
                    albumViewHolder.binding.ivThumbnailAlbum.loadImage(context as Activity ,it[0].pathVideo, scaleReq = 10 )
                }
            }
        }
        /**
         * Shows the video count. When listVideo is null, Kotlin's toString on the nullable result
         * gives the text null.
         */
        albumViewHolder.binding.tvSizeAlbum.text = (album.listVideo?.size).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<AlbumItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_album_video,
            parent,
            false
        )
        return AlbumViewHolder(binding)
    }


}

/*
 * Switches the sticker list to the pack at index. It replaces the adapter's stickers with that
 * pack, resets the selected position to -1 and refreshes the whole list.
 */
package app.edit

import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity

class StickerGroupSelector(private val activity: EditVideoActivity) : (String, Int) -> Unit {
    override fun invoke(name: String, index: Int) {
        // With no adapter, only the scroll to the top happens. Any index given must exist in
        // stickerPacks.
        activity.stickerAdapter?.let { adapter ->
            val stickers = activity.stickerPacks[index]
            adapter.stickers.clear()
            adapter.stickers.addAll(stickers)
            adapter.apply {
                selectedPosition = -1
                notifyDataSetChanged()
            }
        }
        activity.mBinding.includedList.recyclerBottom.scrollToPosition(0)
    }
}

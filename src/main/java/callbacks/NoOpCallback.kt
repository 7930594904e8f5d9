package callbacks

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog.
 */
class NoOpCallback private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}

    companion object {
        @JvmField
        val instance = NoOpCallback()
    }
}

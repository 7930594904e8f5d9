/*
 * Builds its view from the fragment's arguments: the layout id picks the view, and the file's
 * name, path, date, size and type fill its text rows.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.format.SizeFormat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.ItemViewInfo
import java.text.SimpleDateFormat
import java.util.Date

/**
 * One file's details in a bottom sheet. The arguments hold the layout (LAYOUT_BOTTOM_SHEET) and
 * the ItemViewInfo (ITEM_INFO).
 */
class ItemInfoBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = inflater.inflate(args.getInt("LAYOUT_BOTTOM_SHEET"), container, false)
        // The cast fails if ITEM_INFO is missing, so the caller must put it in the arguments.
        val info = args.getSerializable("ITEM_INFO") as ItemViewInfo
        // A row whose id the layout lacks is skipped.
        fun show(id: Int, text: String) {
            view.findViewById<TextView>(id)?.text = text
        }
        show(R.id.tv_info_name, info.name)
        show(R.id.tv_info_path, info.pathFile)
        // lastModified is read as milliseconds since the epoch and shown as month/day/year with a
        // 12-hour time.
        show(R.id.tv_info_date, SimpleDateFormat("MM/dd/yyyy hh:mm a").format(Date(info.lastModified)))
        show(R.id.tv_info_size, SizeFormat.format(info.size))
        show(R.id.tv_info_type, info.type)
        return view
    }
}

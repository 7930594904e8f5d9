/*
 * Handles selection events from the editor's draw view. Editing a text decor stores it as the
 * activity's textDecor and opens AddTextDialog with that decor's text. Deselecting clears the
 * view's selection and redraws it. Add and clear events do nothing.
 */
package app.edit

import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity
import decor.DecorSelectionCallback
import decor.TextDecorItem
import dialog2.AddTextDialog

class DecorSelectionListener(private val activity: EditVideoActivity) : DecorSelectionCallback {
    override fun onAddDecor() {}

    override fun onEditDecor(index: Int) {
        val text = activity.pendingText
        val decor = activity.mBinding.drawView.getDecor()[index]

        if (decor is TextDecorItem) {
            activity.textDecor = decor
            // The index is passed on so that TextApplyTask can select this same decor again after
            // the text is applied.
            val dialog = AddTextDialog(activity, TextApplyTask(activity, index))
            val item = activity.textDecor
            dialog.binding.edtText.setText(text)
            dialog.binding.edtText.setSelectAllOnFocus(true)
            // The placeholder string is not offered for editing. If the decor still holds
            // text_your_text_here the field is emptied; otherwise it shows the decor's own text,
            // which replaces the pendingText set just above.
            if (item?.text == dialog.context.resources.getString(R.string.text_your_text_here)) dialog.binding.edtText.setText(
                ""
            ) else dialog.binding.edtText.setText(item?.text)
            dialog.show()
        }
    }

    override fun onDeselect(index: Int) {
        with(activity.mBinding.drawView) {
            // -1 means no decor is selected. TextApplyTask sets it back to a real index.
            selectedIndex = -1
            invalidate()
        }
    }

    override fun onDecorCleared() {}
}

package app.edit;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dialog.loading.AddMusicLoadingDialog;

public final class TextBindings {
    /**
     * Loads string resource stringRes through the dialog's context into textView, then returns the
     * dialog's binding.
     */
    public static ViewDataBinding bindText(AddMusicLoadingDialog addMusicLoadingDialog, int stringRes, TextView textView) {
        textView.setText(addMusicLoadingDialog.getContext().getResources().getString(stringRes));
        return addMusicLoadingDialog.getBinding();
    }
}

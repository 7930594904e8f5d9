package androidx.navigation.dynamicfeatures.fragment.ui;

import android.view.View;

import com.melbeto.screen.recorder.views.customs.ActionPanelView;

/**
 * Tag c selects the click behaviour: tag 1 asks the ActionPanelView to close.
 */
public final class c_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            default:
                {
                    ActionPanelView panel = (ActionPanelView) this.d;
                    int ignoredConstant = ActionPanelView.DEFAULT_STATE;
                    ActionPanelView.CloseCallback closeCallback = panel.closeCallback;
                    // The close callback is optional. Without one, a click on the panel does
                    // nothing.
                    if (closeCallback != null) {
                        closeCallback.onClose();
                    }
                    return;
                }
        }
    }

    public c_2(ActionPanelView panel) {
        this.c = 1;
        this.d = panel;
    }
}

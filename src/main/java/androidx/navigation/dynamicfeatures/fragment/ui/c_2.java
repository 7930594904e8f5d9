/*
 * Click listener whose behavior is fixed by its constructor: tag 0 runs the stored action's c(),
 * and tag 1 asks the stored ActionPanelView for its close callback and calls onClose on it.
 */
package androidx.navigation.dynamicfeatures.fragment.ui;

import android.view.View;

import com.melbeto.screen.recorder.views.customs.ActionPanelView;

public final class c_2 implements View.OnClickListener {
    public final int c;
    public final Object d;

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 0:
                {
                    cc.a_2 onClickAction = (cc.a_2) this.d;
                    int ignoredConstant = DefaultProgressFragment.l;
                    onClickAction.c();
                    return;
                }
            default:
                {
                    ActionPanelView panel = (ActionPanelView) this.d;
                    int ignoredConstant = ActionPanelView.DEFAULT_STATE;
                    ActionPanelView.CloseCallback closeCallback = panel.getMCallback();
                    // A panel without a callback makes the click do nothing.
                    if (closeCallback != null) {
                        closeCallback.onClose();
                    }
                    return;
                }
        }
    }

    /**
     * The action is stored untyped in d and cast back on each click.
     */
    public c_2(cc.a_2 onClickAction) {
        this.c = 0;
        this.d = onClickAction;
    }

    public c_2(ActionPanelView panel) {
        this.c = 1;
        this.d = panel;
    }
}

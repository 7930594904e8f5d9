package androidx.activity;

import com.android.billingclient.api.BillingClient;
import com.melbeto.screen.recorder.R;
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity;

import billing.BillingIapService;
import decor.TextDecorItem;

/**
 * App lambdas that R8 merged under this name, told apart by the tag a.
 * Tag 0: the launch check. Once billing is connected, the in-app purchases the store holds go to
 * the service's old-purchase callback, or the store's error code to its error callback.
 * Tag 1: the video editor's new text. The text bitmap the editor just drew becomes a text item
 * ("Your text here") over the video, centred and selected.
 */
public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(BillingIapService service) {
        this.a = 0;
        this.b = service;
    }

    public d_2(EditVideoActivity activity) {
        this.a = 1;
        this.b = activity;
    }

    @Override
    public void run() {
        if (a == 1) {
            EditVideoActivity activity = (EditVideoActivity) b;
            if (activity.getTextBitmap() == null) {
                return;
            }
            TextDecorItem item = new TextDecorItem(activity.getTextBitmap(), activity.getString(R.string.text_your_text_here));
            activity.textDecor = item;
            activity.getTextDecors().add(item);
            activity.getMBinding().drawView.addDecor(item);
            return;
        }
        BillingIapService service = (BillingIapService) b;
        service.getBillingClient().queryPurchasesAsync(BillingClient.ProductType.INAPP, (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (service.getOldPurchaseCallback() != null) {
                    service.getOldPurchaseCallback().onPurchasesQueried(purchases);
                }
            } else if (service.getOldPurchaseErrorCallback() != null) {
                service.getOldPurchaseErrorCallback().onError(result.getResponseCode());
            }
        });
    }
}

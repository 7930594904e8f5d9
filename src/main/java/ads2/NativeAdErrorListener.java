/*
 * Load-failure listener for the one-off 300dp native ad request in NativeAdManager.requestAd: it
 * logs the SDK error code and hands the same message to the caller's AdRequestCallback.
 */
package ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import utils.Logger2;

public class NativeAdErrorListener extends AdListener {
    public final AdRequestCallback callback;

    public NativeAdErrorListener(final NativeAdManager manager, final AdRequestCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        String messageError = "requestAdAppInstall300dp \t Failed to load native ad: " + loadAdError.getCode();
        Logger2.error("AdMobAdvanced", "messageError = " + messageError);
        // The callback is optional; without it the failure is only logged.
        if (callback != null) {
            callback.onAdFailed(messageError);
        }
    }
}

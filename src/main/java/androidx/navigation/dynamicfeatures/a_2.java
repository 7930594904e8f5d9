package androidx.navigation.dynamicfeatures;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import ads.AdNetwork;
import ads.core.AdController;
import ads.facebook.FacebookNativeAdManager;
import ads2.NativeAdManager;
import premium.AdsConfig;
import utils.TaskScheduler;

/**
 * App lambdas that R8 merged under this name, told apart by their tag.
 * Tag 0: a list screen's native ad. Once the fragment's views are up, a 100dp native ad of the
 * controller's network is loaded into container and kept under key; a user without ads gets
 * none.
 */
public final class a_2 implements TaskScheduler.TimeoutCallback {
    public final int tag;
    public final Fragment fragment;
    public final LinearLayout container;
    public final String key;

    public a_2(Fragment fragment, LinearLayout container, String key) {
        this.tag = 0;
        this.fragment = fragment;
        this.container = container;
        this.key = key;
    }

    @Override
    public void onTimeout() {
        Activity activity = fragment.getActivity();
        AdController controller = AdController.getInstance();
        if (activity == null || AdsConfig.isRemoveAds() || !controller.getAdsEnabled() || !controller.getShowNative()) {
            return;
        }
        if (controller.getNetwork() == AdNetwork.ADMOB) {
            NativeAdManager.getInstance().requestAd(activity, AdController.NATIVE_ID, 1, container, null, null, null, key);
        } else {
            FacebookNativeAdManager.getInstance().reloadAds(activity, AdController.FACEBOOK_NATIVE_ID, container, null, 1, null, null, key);
        }
    }
}

package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import bazooka.admob.AppOpenAdsUtils;

/**
 * Show events of the app-open ad. A shown ad is spent, so closing it, or failing to show it,
 * drops it and loads the next one.
 */
public class AdFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdsUtils manager;

    public AdFullScreenCallback(AppOpenAdsUtils manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.isShowing = true;
        manager.lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        drop();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        drop();
    }

    private void drop() {
        manager.isShowing = false;
        manager.appOpenAd = null;
        manager.fetchAd();
    }
}

package ads2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import utils.Logger2;

public final class AdMobInitializer {

    /**
     * Initializes the Mobile Ads SDK and logs once it is done.
     *
     * @param context Context used for the initialization
     */
    public static void initializeAds(Context context) {
        // The listener only logs, without reading initializationStatus. This method returns before
        // initialization finishes and gives the caller no completion signal.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Logger2.info("AdMobAdConfig", "Admob initialize SUCCESSFULLY");
            }
        });
    }


}

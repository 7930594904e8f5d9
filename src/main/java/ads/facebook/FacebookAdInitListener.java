/*
 * Records in a static flag whether Audience Network initialization succeeded, so other code can
 * read it; a null result leaves the flag unchanged and logs nothing.
 */
package ads.facebook;

import com.facebook.ads.AudienceNetworkAds;

import utils.Logger2;

public class    FacebookAdInitListener implements AudienceNetworkAds.InitListener {
    public static boolean initialized = false;
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result == null) {
            return;
        }
        initialized = result.isSuccess();
        Logger2.debug("FacebookAdConfig", "onInitialized: "+ initialized);
    }
}

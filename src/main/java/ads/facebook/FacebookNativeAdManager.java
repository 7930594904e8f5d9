/*
 * Loads Facebook native ads and binds them into layouts supplied by the app. loadBatch prepares a
 * NativeAdsManager batch. reloadAds then serves an ad from that batch when one is ready; otherwise
 * it requests a single NativeAd, whose FacebookAdListener fills the view on load, and it starts a
 * batch for later calls. Both paths end in fillAdView, which places the layout in the container
 * and wires up the ad's assets and click target. The shared instance holds the batch, its loaded
 * flag and the ads stored per key, so state from one call carries into the next.
 */
package ads.facebook;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbeto.screen.recorder.R;
import com.bazooka.networklibs.core.model.Advertisement;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdBase.NativeComponentTag;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;

import utils.AppLauncher;
import util.DelayedTask;
import utils.Logger2;
import utils.TaskScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tracking.ErrorTracker;

public class FacebookNativeAdManager {
    /**
     * The current batch. It is null before the first loadBatch and again after a batch error,
     * which makes reloadAds start a new batch.
     */
    public NativeAdsManager adsManager;

    /**
     * Ads handed out by reloadAds, keyed by the caller's key. A later call with the same key
     * replaces the earlier entry.
     */
    public HashMap<String, NativeAd> nativeAds = new HashMap<>();
    public HashMap<String, NativeBannerAd> nativeBannerAds = new HashMap<>();

    /**
     * While this is set, reloadAds schedules a 5-second check that can switch the advertisement to
     * AdMob. The check clears the flag once Facebook has delivered an ad.
     */
    public boolean isAdMobPriority = false;
    /**
     * Written only by the batch listener: true on onAdsLoaded, false on onAdError.
     */
    public boolean isAdsLoaded = false;

    /**
     * The last adIndex passed to loadBatch, 2 by default. reloadAds reuses it when it starts a
     * batch itself.
     */
    public int adsIndex = 2;

    public AdManagerCallback adManagerCallback = null;

    public static FacebookNativeAdManager instance;

    public FacebookNativeAdManager() {
    }

    public static FacebookNativeAdManager getInstance() {
        // Creates the shared instance on the first call and returns that same instance afterwards.
        if (instance == null) {
            instance = new FacebookNativeAdManager();
            Logger2.warn("FacebookAdvanced", "Create new " + "FacebookAdvanced");
        }

        return instance;
    }

    public void loadBatch(Activity context, String adsUnitId, int adIndex, LoadCallback loadCallback) {
        // A null context or no network ends the call before any callback, so loadCallback is never
        // called in that case.
        if (context == null || !AppLauncher.isNetworkAvailable(context)) return;

        adsIndex = adIndex;

        Logger2.debug("FacebookAdvanced", ">>> STARTING > loadFacebookStack :" + adsUnitId + " > Index: " + adIndex);
        // The third argument is the number of ads the SDK is asked to fetch, so adIndex sets the
        // batch size as well as the stored layout index.
        adsManager = new NativeAdsManager(context, adsUnitId, adIndex);
        adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
        adsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdError(AdError adError) {
                isAdsLoaded = false;
                // Clearing adsManager makes the next reloadAds that finds no ready batch call
                // loadBatch again.
                adsManager = null;
                if (loadCallback != null) {
                    loadCallback.onFailure();
                }
                Logger2.debug("FacebookAdvanced", ">>> loadFacebookStack : onAdError ");
            }

            @Override
            public void onAdsLoaded() {
                isAdsLoaded = true;
                if (loadCallback != null) {
                    loadCallback.onSuccess();
                }
                Logger2.debug("FacebookAdvanced", ">>> loadFacebookStack : onAdsLoaded ");
            }
        });
    }

    /**
     * Serves one native ad into containerView. A ready batch is used first; otherwise a single ad
     * is requested and a batch is started for later calls. placementId is used both for the single
     * ad and for any new batch.
     */
    public void reloadAds(final Activity activity, String placementId, LinearLayout containerView, RelativeLayout adHolder, final int adIndex, AdCallback callback, Object adContainerScroll, String keyManagerAds) {

        Logger2.debug("FacebookAdvanced", "reloadAds: 72 >" + System.currentTimeMillis());


        // The batch path needs the loaded flag, a live manager and at least one unique ad. If any
        // of these is missing, the single-ad path below runs instead.
        if (isAdsLoaded && this.adsManager != null && this.adsManager.getUniqueNativeAdCount() != 0) {
            Logger2.info("FacebookAdvanced", ">>> FACEBOOK LOAD FIRST <<< ");

            // The ad is taken before the fill is posted, so the key stored below maps to the same
            // instance that gets displayed.
            NativeAd batchAd = this.adsManager.nextNativeAd();

            TaskScheduler.getInstance().post(new TaskScheduler.TimeoutCallback() {
                @Override
                public void onTimeout() {
                    if (activity != null && !activity.isFinishing()) {

                        Logger2.info("FacebookAdvanced", "FB LOAD FIRST > fill & show Ads " + System.currentTimeMillis());

                        LayoutInflater inflater = LayoutInflater.from(activity);
                        // Same layout rule as AdLoadedTask: index 2 inflates the 300dp layout and
                        // any other index the native one, unless a holder was given.
                        if (adIndex == 2) {
                            RelativeLayout relativeLayout = adHolder != null ? adHolder : (RelativeLayout) inflater.inflate(R.layout.facebook_advanced_layout_300dp, containerView, false);
                            try {
                                fillAdView(FacebookNativeAdManager.this, activity, batchAd, adIndex, relativeLayout, containerView);

                            } catch (Exception e) {
                                e.printStackTrace();
                                String activityName = "Activity: ";

                                if (activity != null) {
                                    activityName = activity.getClass().getSimpleName();
                                }

                                ErrorTracker.report(activityName, e.getMessage());
                            }
                        } else {
                            RelativeLayout relativeLayout = adHolder != null ? adHolder : (RelativeLayout) inflater.inflate(R.layout.facebook_advanced_layout_native, containerView, false);
                            try {
                                fillAdView(FacebookNativeAdManager.this, activity, batchAd, adIndex, relativeLayout, containerView);

                            } catch (Exception e) {
                                e.printStackTrace();

                                String activityName = "Activity: ";

                                if (activity != null) {
                                    activityName = activity.getClass().getSimpleName();
                                }

                                ErrorTracker.report(activityName, e.getMessage());
                            }
                        }

                    }

                }
            });

            // Success is reported once the fill task is posted, not after the fill completes.
            if (callback != null) {
                callback.onSuccess();
            }

            if (keyManagerAds != null && keyManagerAds.length() > 0) {
                nativeAds.put(keyManagerAds, batchAd);
            }
            return;
        }

        // Single-ad path. The listener carries this request's views and index, so AdLoadedTask can
        // fill them when this ad loads.
        final NativeAd ad = new NativeAd(activity, placementId);

        FacebookAdListener nativeAdListener = new FacebookAdListener(this, callback, activity, ad, adHolder, adIndex, containerView);
        ad.loadAd(ad.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());

        if (keyManagerAds != null && keyManagerAds.length() > 0) {
            // The ad is stored under the key before it has loaded.
            nativeAds.put(keyManagerAds, ad);
            Logger2.debug("FacebookAdvanced", "Add keyManager = " + keyManagerAds + " nativeAdHashMap.size = " + nativeAds.size());
        }
        if (adsManager == null) {
            // Starts a batch for later calls, using the stored adsIndex rather than this call's
            // adIndex, and with no LoadCallback.
            loadBatch(activity, placementId, adsIndex, null);
        }
        if (isAdMobPriority) {
            TaskScheduler scheduler = TaskScheduler.getInstance();
            TaskScheduler.TimeoutCallback timeoutCallback = new TaskScheduler.TimeoutCallback() {
                @Override
                public void onTimeout() {
                    // If neither the single ad nor a batch loaded within 5 seconds, the
                    // advertisement from adManagerCallback is switched to AdMob and
                    // isAdMobPriority stays set. If either did load, the flag is cleared, so later
                    // calls skip this check.
                    if (!ad.isAdLoaded() && !isAdsLoaded) {
                        if (adManagerCallback != null) {
                            Advertisement advertisement = adManagerCallback.getAdvertisement();
                            if (advertisement != null) {
                                advertisement.setAdMob(true);
                            }
                            Logger2.warn("AdManager", "Facebook is TIMEOUT, set AdMob is FIRST PRIORITY");
                        }
                        Logger2.warn("FacebookAdvanced", "Facebook time out");
                        return;
                    }
                    isAdMobPriority = false;
                }
            };
            // Checks after 5 seconds whether Facebook delivered an ad
            new Handler().postDelayed(new DelayedTask(scheduler, timeoutCallback), 5000);
        }
    }


    /**
     * Places adLayout into adsView and binds the ad to its child views; a null adLayout makes the
     * call do nothing. The title, social context, body, call-to-action and sponsored views must
     * exist in the layout, because a missing one throws NullPointerException at setText, which
     * both callers catch and report.
     */
    public static void fillAdView(FacebookNativeAdManager manager, Activity context, NativeAd ad, int adIndex, RelativeLayout adLayout, LinearLayout adsView) throws NullPointerException {
        if ((adLayout != null)) {

            // Unregisters first so the ad is not left bound to the views of an earlier fill before
            // it is registered again below.
            ad.unregisterView();
            adsView.removeAllViews();

            try {
                adsView.addView(adLayout);
            } catch (IllegalStateException e) {
                ViewParent parentView = adLayout.getParent();

                if (parentView != null) {
                    Logger2.debug("FacebookAdvanced", "FACEBOOK: Fill Data: has Parent ");

                    ((ViewGroup) parentView).removeView(adLayout);
                    adsView.addView(adLayout);
                }
            }

            // The ad-choices badge is built only when the layout has a container for it. It is
            // tied to native_ad_container and replaces whatever that container held.
            if (adLayout.findViewById(R.id.ad_choices_container) != null) {
                LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
                NativeAdLayout nativeAdLayout = adLayout.findViewById(R.id.native_ad_container);
                AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
                adOptionsView.setSingleIcon(true);
                adOptionsView.setIconColor(AppLauncher.getColor(context, R.color.color_text_sponsored_facebook));
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
            }

            MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = null;

            if (adLayout.findViewById(R.id.native_ad_media) != null) {
                nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
            }

            // A layout without a media slot gets a MediaView created here. It is given the
            // native_ad_media id and placed in linear_root_media if that exists, otherwise
            // appended to adLayout.
            if (nativeAdMedia == null) {
                Logger2.debug("FacebookAdvanced", ">>>>>> nativeAdMedia is NULL");

                nativeAdMedia = new MediaView(context);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) AdUtils.dpToPx(140.0F, context));
                nativeAdMedia.setLayoutParams(param);

                nativeAdMedia.setId(R.id.native_ad_media);
                nativeAdMedia.setGravity(Gravity.CENTER);

                if (adLayout.findViewById(R.id.linear_root_media) != null) {
                    LinearLayout mediaLayout = adLayout.findViewById(R.id.linear_root_media);
                    mediaLayout.removeAllViews();
                    mediaLayout.addView(nativeAdMedia);
                } else {
                    adLayout.addView(nativeAdMedia);
                }
            }
            // The height is set to 140 dp for found and created media views alike. Example: at 320
            // dpi that is 320 / 160 * 140 = 280 px.
            nativeAdMedia.getLayoutParams().height = (int) AdUtils.dpToPx(140.0F, context);
            nativeAdMedia.setVisibility(View.VISIBLE);


            TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
            TextView sponsoredLabel = adLayout.findViewById(R.id.sponsored_label);

            nativeAdTitle.setText(ad.getAdvertiserName());
            nativeAdSocialContext.setText(ad.getAdSocialContext());
            nativeAdBody.setText(ad.getAdBodyText());
            nativeAdCallToAction.setText(ad.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when an ad has no call to action.
            nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            sponsoredLabel.setText(ad.getSponsoredTranslation());

            List<View> clickableViews = new ArrayList<>();
            // Only the call-to-action button is registered as clickable; the whole layout, the
            // media view and the icon are passed as the ad's views.
            clickableViews.add(nativeAdCallToAction);
            ad.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

            // Marks each view with its native component role for the SDK. The media view and the
            // sponsored label are not tagged.
            NativeComponentTag.tagView(nativeAdIcon, NativeComponentTag.AD_ICON);
            NativeComponentTag.tagView(nativeAdTitle, NativeComponentTag.AD_TITLE);
            NativeComponentTag.tagView(nativeAdBody, NativeComponentTag.AD_BODY);
            NativeComponentTag.tagView(nativeAdSocialContext, NativeComponentTag.AD_SOCIAL_CONTEXT);
            NativeComponentTag.tagView(nativeAdCallToAction, NativeComponentTag.AD_CALL_TO_ACTION);


            Logger2.debug("FacebookAdvanced", "Fill Data: DONE");
        }
    }


}

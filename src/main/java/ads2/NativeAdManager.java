/*
 * requestAd is the entry point: type 1 fills the 100dp layout and type 2 the 300dp layout. It
 * first takes an ad from the preload queue through pollNextAd. On a hit it binds the ad, swaps the
 * view into the caller's container, notifies the callback and optionally keeps the ad under a key.
 * On a miss it starts a one-off AdLoader whose handler and error listener report to the same
 * callback. Either way a null adLoader field is the signal to refill the queue with preloadAds;
 * pollNextAd clears it when the queue runs low, and the preload failure listener clears it
 * together with loading once that loader stops.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import bazooka.admob.CustomRatingBar;

import com.melbeto.screen.recorder.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.Logger2;
import utils.AppLauncher;

/**
 * Process-wide manager for native ads. It preloads ads into the nativeAds queue and fills 100dp or
 * 300dp NativeAdView layouts. An ad shown under a non-empty key is stored in adsByKey, replacing
 * and destroying any earlier ad under that key.
 */
public class NativeAdManager {
    /**
     * Passed to VideoOptions in every request built here, so video assets start muted while this
     * is true.
     */
    public boolean startMuted = true;
    public static NativeAdManager instance;
    public HashMap<String, NativeAd> adsByKey = new HashMap<>();

    /** Stores ad under key, destroying the ad it replaces. */
    void keepAd(String key, NativeAd ad) {
        // HashMap.put returns the value previously under key, or null on first use, so only an ad
        // that is displaced gets destroyed.
        NativeAd replaced = adsByKey.put(key, ad);
        if (replaced != null) {
            replaced.destroy();
        }
    }
    /**
     * Loader of the current preload batch; requestAd calls preloadAds whenever this is null, so
     * null means the queue needs refilling.
     */
    public AdLoader adLoader = null;
    /**
     * Set by preloadAds; while true, further preloadAds calls return at once so batches do not
     * overlap.
     */
    public boolean loading = false;
    /**
     * Preloaded ads waiting for display; pollNextAd takes them from index 0.
     */
    public List<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Batch size for preloading; each preloadAds call overwrites it and requestAd reuses it for
     * refills.
     */
    public int loadCount = 2;

    /**
     * Reassigns the same values as the field initializers.
     */
    public NativeAdManager() {
        startMuted = true;
        adsByKey = new HashMap<>();
    }

    /**
     * Created on first call; later calls return the same object.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * Binds the ad's headline, call to action, icon, store or advertiser, rating, body and social
     * context into the 100dp layout and hides the media view. Asset views are registered with the
     * NativeAdView first, and setNativeAd is the last step.
     */
    public final void fillAppInstallAd100dp(
            NativeAd nativeAd,
            NativeAdView adView,
            Object mainPreferences
    ) {
        Logger2.info("AdMobAdvanced", java.lang.String.valueOf(new StringBuilder("fillDataAppInstallAdView100dp appInstallOptions = ").append("NULL")));
        ImageView img_icon_store = adView.findViewById(R.id.img_icon_store);
        TextView tv_body = adView.findViewById(R.id.admob_ad_body);

        // Registering each asset view tells the NativeAdView which child shows which asset; the
        // getters below read these views back.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));

        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action_100dp));

        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));

        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        Bundle extras = nativeAd.getExtras();
        // The social context text comes from the ad's extras and is written only when the layout
        // has a view for it.
        if (extras.containsKey("social_context")) {
            String social_context = extras.getString("social_context");
            if (null != adView.findViewById(R.id.native_ad_social_context)) {
                TextView social_context_tv = adView.findViewById(R.id.native_ad_social_context);
                social_context_tv.setText(social_context);
            }
        }

        LinearLayout mainView = adView.findViewById(R.id.mainView);

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);

        if (mediaView != null) {
            // GONE removes the media view from layout, so the 100dp variant shows no media.
            mediaView.setVisibility(View.GONE);
        }

        // A layout without a headline view returns here, before the remaining assets are filled
        // and before setNativeAd.
        TextView appInstallHeadline = (AppCompatTextView) adView.getHeadlineView();
        if (appInstallHeadline == null) {
            return;
        }

        appInstallHeadline.setText(nativeAd.getHeadline());

        TextView appInstallCallToAction = (TextView) adView.getCallToActionView();
        String ctaResult = nativeAd.getCallToAction();
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        if (ctaResult == null) {
            appInstallCallToAction.setVisibility(View.INVISIBLE);
        } else {
            appInstallCallToAction.setVisibility(View.VISIBLE);
            appInstallCallToAction.setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        TextView appInstallStore = (TextView) adView.getStoreView();
        if (appInstallStore != null) {
            // Store falls back to advertiser. Example: store null and advertiser set gives the
            // advertiser text plus the website icon; store set shows the store text and leaves the
            // icon as the layout has it.
            String aStore = nativeAd.getStore();

            if (aStore == null) {
                aStore = nativeAd.getAdvertiser();
            }

            // When the chosen text is empty as AppLauncher.isEmpty judges it, both the text and
            // its icon are hidden.
            if (AppLauncher.isEmpty(aStore)) {
                appInstallStore.setVisibility(View.GONE);
                if (img_icon_store != null) {
                    img_icon_store.setVisibility(View.GONE);
                }
            } else {

                if (img_icon_store != null && (nativeAd.getStore() == null && nativeAd.getAdvertiser() != null)) {
                    img_icon_store.setImageResource(R.drawable.advanced_icon_website);
                    img_icon_store.setVisibility(View.VISIBLE);
                }

                appInstallStore.setVisibility(View.VISIBLE);
                appInstallStore.setText(aStore);
            }
        }

        // The rating view is cast to CustomRatingBar, so the layout's star view must be that type
        // or the cast throws ClassCastException.
        RatingBar appInstallRating = (CustomRatingBar) adView.getStarRatingView();

        if (appInstallRating != null) {
            Double starRating = nativeAd.getStarRating();

            // With no rating the stars are hidden and the body text takes their place if present;
            // a null body leaves the body view as the layout has it.
            if (starRating == null) {
                appInstallRating.setVisibility(View.GONE);

                String body = nativeAd.getBody();
                if (tv_body != null && body != null) {
                    tv_body.setText(body);
                    tv_body.setVisibility(View.VISIBLE);
                }
            } else {
                if (tv_body != null) {
                    String body = nativeAd.getBody();
                    if (body != null) {
                        tv_body.setText(body);
                        tv_body.setVisibility(View.VISIBLE);
                    } else {
                        tv_body.setVisibility(View.GONE);
                    }
                }

                float rating = nativeAd.getStarRating().floatValue();
                // Zero or a negative rating is shown as full stars: 0.0 gives 5, while 4.5 stays
                // 4.5.
                if (rating > 0) {
                    appInstallRating.setRating(rating);
                } else {
                    appInstallRating.setRating(5);
                }
                appInstallRating.setVisibility(View.VISIBLE);
            }
        }
        // Bound last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same binding as the 100dp variant, but the media view is shown and registered, and the body
     * is filled apart from the rating: shown when present, hidden when null.
     */
    public final void fillAppInstallAd300dp(
            NativeAd nativeAd,
            NativeAdView adView,
            Object mainPreferences
    ) {

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);


        // The media view is registered only when the layout contains one.
        if (mediaView != null) {
            mediaView.setVisibility(View.VISIBLE);
            adView.setMediaView(mediaView);
        }

        ImageView img_icon_store = adView.findViewById(R.id.img_icon_store);
        TextView tv_body = adView.findViewById(R.id.admob_ad_body);

        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));

        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action_300dp));

        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));

        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        Bundle extras = nativeAd.getExtras();
        if (extras.containsKey("social_context")) {
            String social_context = extras.getString("social_context");
            if (null != adView.findViewById(R.id.native_ad_social_context)) {
                TextView social_context_tv = adView.findViewById(R.id.native_ad_social_context);
                social_context_tv.setText(social_context);
            }
        }

        LinearLayout mainView = adView.findViewById(R.id.mainView);


        // Without a headline view the method stops here and the ad is never bound to adView.
        AppCompatTextView appInstallHeadline = (AppCompatTextView) adView.getHeadlineView();
        if (appInstallHeadline == null) {
            return;
        }

        appInstallHeadline.setText(nativeAd.getHeadline());

        TextView appInstallCallToAction = (TextView) adView.getCallToActionView();
        String ctaResult = nativeAd.getCallToAction();
        if (ctaResult == null) {
            appInstallCallToAction.setVisibility(View.INVISIBLE);
        } else {
            appInstallCallToAction.setVisibility(View.VISIBLE);
            appInstallCallToAction.setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        TextView appInstallStore = (TextView) adView.getStoreView();
        if (appInstallStore != null) {
            String aStore = nativeAd.getStore();
            if (aStore == null) {
                aStore = nativeAd.getAdvertiser();
            }

            if (AppLauncher.isEmpty(aStore)) {
                appInstallStore.setVisibility(View.GONE);
                if (img_icon_store != null) {
                    img_icon_store.setVisibility(View.GONE);
                }
            } else {
                if (img_icon_store != null && (nativeAd.getStore() == null && nativeAd.getAdvertiser() != null)) {
                    img_icon_store.setImageResource(R.drawable.advanced_icon_website);
                    img_icon_store.setVisibility(View.VISIBLE);
                }
                appInstallStore.setVisibility(View.VISIBLE);
                appInstallStore.setText(aStore);
            }
        }

        RatingBar appInstallRating = (CustomRatingBar) adView.getStarRatingView();

        if (appInstallRating != null) {
            Double starRating = nativeAd.getStarRating();

            // No rating hides the stars; unlike the 100dp layout, the body is handled below in
            // either case.
            if (starRating == null) {
                appInstallRating.setVisibility(View.GONE);
            } else {
                float rating = nativeAd.getStarRating().floatValue();

                // Zero or a negative rating is shown as 5 stars.
                if (rating > 0) {
                    appInstallRating.setRating(rating);
                } else {
                    appInstallRating.setRating(5);
                }
                appInstallRating.setVisibility(View.VISIBLE);
            }
        }

        String body = nativeAd.getBody();

        if (tv_body != null) {
            if (body != null) {
                tv_body.setText(body);
                tv_body.setVisibility(View.VISIBLE);
            } else {
                tv_body.setVisibility(View.GONE);
            }
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns the caller's view, or when it is null inflates the 300dp layout with no parent; the
     * caller attaches it.
     */
    public final NativeAdView ensureAdView(Activity activity, NativeAdView nativeAdView) {
        if (nativeAdView == null) {
            Logger2.error("AdMobAdvanced", "nativeAdView != null Inflate Layout");
            nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.admob_ad_app_install_300dp, null);

        }
        return nativeAdView;
    }


    /**
     * Starts one AdLoader batch request for the preload queue unless a batch is already running;
     * the amount asked for depends on how many ads are still queued.
     */
    public void preloadAds(
            Context context,
            String adUnitID,
            int countAdLoader
    ) {
        if (loading) {
            return;
        }
        loading = true;
        // Saved so later refills from requestAd use the same batch size.
        loadCount = countAdLoader;
        String messageStart = MessageBuilder.concat(38, "Starting loadAdmobFirst Count: ", countAdLoader);
        Logger2.info("AdMobAdvanced", messageStart);

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitID);
        builder.forNativeAd(new androidx.core.view.a_2(this));
        // The AdLoader reports each failed ad of a batch here. While it still loads others, state
        // is kept; once it stops, loading and adLoader are cleared so the next requestAd starts a
        // new batch.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                boolean stillLoading = adLoader != null && adLoader.isLoading();

                if (stillLoading) {
                    Logger2.error("AdMobAdvanced", "loadAdmobFirst load FAILED -- COntinued ...");
                } else {
                    loading = false;
                    adLoader = null;
                    Logger2.error("AdMobAdvanced", "loadAdmobFirst load FAILED");
                }
            }
        });

        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .setStartMuted(startMuted)
                        .build();

        // Same options as the one-off requests in requestAd: portrait media, multiple images,
        // AdChoices at the top right.
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                        .setRequestMultipleImages(true)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();
        builder.withNativeAdOptions(adOptions);
        // Stored before loadAds so the failure listener can ask whether this loader is still
        // loading.
        adLoader = builder.build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Example: countAdLoader 3 with an empty queue requests 3; one ad queued requests 1
        // whatever the count; two or more request nothing.
        int countLoad = countAdLoader;
        int nativeAdsSize;
        if (nativeAds != null) {
            nativeAdsSize = nativeAds.size();
        } else {
            nativeAdsSize = 0;
        }
        // With ads still queued, request only one more or none at all
        if (nativeAdsSize == 1) {
            countLoad = 1;
        } else if (nativeAdsSize > 1) {
            countLoad = 0;
        }
        if (countLoad != 0) {
            // loadAds asks for up to countLoad ads in one request; each success and failure
            // arrives through the handlers set above.
            adLoader.loadAds(adRequestBuilder.build(), countLoad);
            String message = MessageBuilder.concat(50, "Starting ...  Load NORMAL First Ad: ", countLoad);
            Logger2.debug("AdMobAdvanced", message);
        }
    }

    /**
     * Removes and returns the head of the queue, or null when it is empty. It is synchronized on
     * the manager, so two callers of this method cannot take the same ad.
     */
    public final synchronized NativeAd pollNextAd() {
        Logger2.info("AdMobAdvanced", "nextAd()");

        NativeAd retAd = null;
        if (nativeAds != null) {
            if (nativeAds.size() != 0) {
                retAd = nativeAds.get(0);
            } else {
                retAd = null;
            }
            if (retAd != null) {
                nativeAds.remove(0);

                // At most one ad left clears adLoader, so the caller's null check starts
                // preloadAds. Example: 3 queued leaves 2 and keeps the loader; 2 queued leaves 1
                // and clears it.
                if (nativeAds.isEmpty() || nativeAds.size() == 1) {
                    Logger2.info("AdMobAdvanced", "Load First Ad > ALL ADS from Stack is less, set [AdLoader] NULL to RELOAD ADS FIRST");
                    adLoader = null;
                }
            }
        }

        return retAd;
    }

    /**
     * typeAdmob 1 uses the 100dp layout and 2 the 300dp layout; any other value does nothing.
     * keyManager, when non-empty, keeps the shown ad in adsByKey.
     */
    public void requestAd(Activity activity, String adUnitID, int typeAdmob,
                          LinearLayout idContainerAd, NativeAdView nativeAdView,
                          final AdRequestCallback callback, Object mainPreferences, String keyManager) {
        if (typeAdmob == 1) {
            Logger2.info("AdMobAdvanced", ">> requestAdAppInstall100dp");

            // Without a caller view the 100dp layout is inflated with no parent.
            if (nativeAdView == null) {
                Logger2.error("AdMobAdvanced", "nativeAdView != null Inflate Layout");
                nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.admob_ad_app_install_100dp, null);
            }

            // Take a preloaded native ad, if any
            NativeAd unifiedNativeAd = pollNextAd();
            // Null means the queue was empty and a one-off request is made below.
            boolean isGetAdMobSuccesfull = (unifiedNativeAd != null);

            if (nativeAdView != null) {
                if (isGetAdMobSuccesfull) {
                    // Routes this ad's revenue events to the callback of this request.
                    unifiedNativeAd.setOnPaidEventListener(new PaidEventForwarder(this, callback));

                    final NativeAdView adView = nativeAdView;
                    // A view can have only one parent, so it is detached first; addView would
                    // throw IllegalStateException otherwise.
                    ViewParent parentAdView = adView.getParent();
                    if (parentAdView != null) {
                        ((ViewGroup) parentAdView).removeView(adView);
                    }

                    // The view is filled while detached, then swapped in as the container's only
                    // child.
                    fillAppInstallAd100dp(unifiedNativeAd, adView, mainPreferences);

                    idContainerAd.removeAllViews();
                    idContainerAd.addView(adView);

                    if (callback != null) {
                        callback.onAdDisplayed();
                    }

                    // A null or empty key skips storing; a reused key destroys the ad stored
                    // before under it.
                    if (keyManager != null && keyManager.length() > 0) {
                        keepAd(keyManager, unifiedNativeAd);
                        Logger2.info("AdMobAdvanced", "Add keyManager1 100dp = " + keyManager + " unifiedNativeAdList.size = " + adsByKey.size());
                    }

                    // Refills the queue when pollNextAd or the preload failure listener has
                    // cleared the loader.
                    if (adLoader == null) {
                        Logger2.info("AdMobAdvanced", ">> RELOAD FIRST ADMOB <<");
                        preloadAds(activity, adUnitID, loadCount);
                    }
                } else {
                    Logger2.info("AdMobAdvanced", "requestAdAppInstall100dp >> NORMAL LOAD >> FB is NATIVE BANNER");

                    // One-off loader kept only in a local; it never touches the adLoader field, so
                    // it does not affect the refill signal.
                    AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitID);
                    // NativeAdLoadHandlerSimple receives the loaded ad together with the callback,
                    // view, container and key of this request.
                    builder.forNativeAd(new NativeAdLoadHandlerSimple(this, callback, nativeAdView, idContainerAd, keyManager));
                    builder.withAdListener(new AppInstallAdErrorListener(this, callback));

                    VideoOptions videoOptions =
                            new VideoOptions.Builder()
                                    .setStartMuted(startMuted)
                                    .build();

                    NativeAdOptions adOptions =
                            new NativeAdOptions.Builder()
                                    .setVideoOptions(videoOptions)
                                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                                    .setRequestMultipleImages(true)
                                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                    .build();

                    builder.withNativeAdOptions(adOptions);
                    builder.build().loadAd(new AdRequest.Builder().build());

                    // The preload also starts here, so later requests can be served from the
                    // queue.
                    if (adLoader == null) {
                        Logger2.info("AdMobAdvanced", ">> RELOAD FIRST ADMOB <<");
                        preloadAds(activity, adUnitID, loadCount);
                    }
                }
            }
        } else if (typeAdmob == 2) {
            Logger2.info("AdMobAdvanced", ">> requestAdAppInstall300dp");

            // Take a preloaded native ad, if any
            NativeAd unifiedNativeAd = pollNextAd();

            boolean isGetAdMobSuccesfull = false;

            if (unifiedNativeAd != null) {
                isGetAdMobSuccesfull = true;
            }

            if (isGetAdMobSuccesfull) {
                Logger2.info("AdMobAdvanced", ">> LOAD ADMOB FROM STACK <<");
                unifiedNativeAd.setOnPaidEventListener(new PaidEventForwarder(this, callback));

                // Uses the caller's view or inflates the 300dp layout.
                final NativeAdView adView = ensureAdView(activity, nativeAdView);

                ViewParent parentAdView = adView.getParent();
                if (parentAdView != null) {
                    ((ViewGroup) parentAdView).removeView(adView);
                }

                fillAppInstallAd300dp(unifiedNativeAd, adView, mainPreferences);

                idContainerAd.removeAllViews();
                idContainerAd.addView(adView);

                if (null != callback) {
                    callback.onAdDisplayed();
                }


                // Same keyed storage as the 100dp path.
                if (keyManager != null && keyManager.length() > 0) {
                    keepAd(keyManager, unifiedNativeAd);
                    Logger2.info("AdMobAdvanced", "Add keyManager = " + keyManager + " unifiedNativeAdList.size = " + adsByKey.size());
                }

                if (adLoader == null) {
                    Logger2.info("AdMobAdvanced", ">> PRELOAD: RELOAD MORE ADS <<");
                    preloadAds(activity, adUnitID, loadCount);
                }
            } else {
                Logger2.info("AdMobAdvanced", "requestAdAppInstall300dp >> NORMAL LOAD");
                AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitID);

                // NativeAdLoadHandler receives the loaded ad with the activity, callback, view,
                // container and key of this request.
                builder.forNativeAd(new NativeAdLoadHandler(this, callback, activity, nativeAdView, idContainerAd, keyManager));
                builder.withAdListener(new NativeAdErrorListener(this, callback));

                VideoOptions videoOptions =
                        new VideoOptions.Builder()
                                .setStartMuted(startMuted)
                                .build();

                NativeAdOptions adOptions =
                        new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                                .setRequestMultipleImages(true)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                                .build();

                builder.withNativeAdOptions(adOptions);
                // This local shadows the adLoader field, hence the qualified
                // NativeAdManager.this.adLoader below.
                AdLoader adLoader = builder.build();
                adLoader.loadAd(new AdRequest.Builder().build());

                // Reads the field, not the local loader just built, to decide whether the queue
                // needs refilling.
                if (NativeAdManager.this.adLoader == null) {
                    Logger2.info("AdMobAdvanced", ">> RELOAD FIRST ADMOB <<");
                    preloadAds(activity, adUnitID, loadCount);
                }
            }
        }
    }
}

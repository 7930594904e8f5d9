// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills; each load fails through its listener.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

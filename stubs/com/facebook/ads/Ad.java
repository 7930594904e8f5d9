// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills; each load fails through its listener.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    default LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** No ad ever fills: every load fails. */
    default void loadAd(LoadAdConfig config) {
        config.fail(this);
    }

    /** What a load call takes: the listener that hears how it ends. */
    final class LoadAdConfig {
        private final AdListener listener;

        LoadAdConfig(AdListener listener) {
            this.listener = listener;
        }

        /** The load of ad ends, later on the main thread, with no fill. */
        void fail(Ad ad) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
            }
        }
    }

    final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}

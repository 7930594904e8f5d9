// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills; each load fails through its listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialization succeeds (the stand-in is there); it is the ads that never fill. */
public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            if (listener != null) {
                InitListener initListener = listener;
                new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(new InitResult()));
            }
        }
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        public boolean isSuccess() {
            return true;
        }
    }
}

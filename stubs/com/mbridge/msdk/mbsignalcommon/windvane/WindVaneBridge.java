// Stand-in for the Mintegral SDK's bridge to its ad web views (no registry serves the SDK); only the
// members that first-commit code uses. No ad web view is ever made, so an event has no receiver.
package com.mbridge.msdk.mbsignalcommon.windvane;

public final class WindVaneBridge {
    private static final WindVaneBridge INSTANCE = new WindVaneBridge();

    public static WindVaneBridge getInstance() {
        return INSTANCE;
    }

    public void dispatchEvent(String webViewId, String event, String data) {
    }
}

// Stand-in for the Mintegral SDK's MBTempContainer (no registry serves the SDK); only the members
// that first-commit code uses. No ad plays in it, so pausing and resuming change nothing.
package com.mbridge.msdk.video.bt.module;

public class MBTempContainer {
    public String webViewId;

    public static String getLogTag() {
        return "MBTempContainer";
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

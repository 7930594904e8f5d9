// Stand-in for the Mintegral SDK's logger (no registry serves the SDK); only the member that
// first-commit code uses: error goes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class SDKLogger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

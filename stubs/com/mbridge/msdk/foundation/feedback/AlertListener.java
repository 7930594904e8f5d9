// Stand-in for the Mintegral SDK's feedback alert listener (no registry serves the SDK); only the
// members that first-commit code implements.
package com.mbridge.msdk.foundation.feedback;

public interface AlertListener {
    void onAlertShown();

    void onAlertDismissed();

    void onAlertClosed(String type);
}

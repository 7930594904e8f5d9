/*
 * Bridges feedback alert callbacks to a web container: each callback pauses or resumes the
 * container first, then sends a Base64-encoded JSON status to the container's web view through
 * WindVaneBridge as the event onFeedbackAlertStatusNotify. The status key is written only while
 * ControllerManager still holds an alert dialog; otherwise the payload encodes an empty JSON
 * object.
 */
package com.mbridge.msdk.video.bt.module;

import android.util.Base64;

import com.mbridge.msdk.foundation.feedback.AlertListener;
import com.mbridge.msdk.foundation.controller.ControllerManager;
import com.mbridge.msdk.foundation.tools.SDKLogger;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneBridge;

import org.json.JSONObject;

/**
 * Pauses or resumes the container when the feedback alert is shown or hidden and
 * notifies the web view of the new alert status (1 = shown, 2 = hidden).
 */
final class MBTempContainerAlertListener implements AlertListener {

    /**
     * Supplies both the pause and resume calls and the webViewId that addresses every dispatched
     * event.
     */
    public final MBTempContainer container;

    public MBTempContainerAlertListener(MBTempContainer container) {
        this.container = container;
    }

    @Override
    public final void onAlertShown() {
        container.onPause();
        // If building the JSON throws, alertStatus keeps this empty value, and that empty string
        // is still encoded and dispatched.
        String alertStatus = "";
        try {
            JSONObject result = new JSONObject();
            // With no dialog registered, result stays empty and serialises to {}.
            if (ControllerManager.getInstance().getAlertDialog() != null) {
                result.put("status", 1);
            }
            alertStatus = result.toString();
        } catch (Throwable e) {
            SDKLogger.error(MBTempContainer.getLogTag(), e.getMessage(), e);
        }
        // NO_WRAP keeps the Base64 output free of line breaks, and getBytes uses the platform
        // default charset.
        String result64 = Base64.encodeToString(alertStatus.getBytes(), Base64.NO_WRAP);
        WindVaneBridge.getInstance().dispatchEvent(container.webViewId,
                "onFeedbackAlertStatusNotify", result64);
    }

    @Override
    public final void onAlertDismissed() {
        container.onResume();
        String alertStatus = "";
        try {
            JSONObject result = new JSONObject();
            if (ControllerManager.getInstance().getAlertDialog() != null) {
                result.put("status", 2);
            }
            alertStatus = result.toString();
        } catch (Throwable e) {
            SDKLogger.error(MBTempContainer.getLogTag(), e.getMessage(), e);
        }
        String result64 = Base64.encodeToString(alertStatus.getBytes(), Base64.NO_WRAP);
        WindVaneBridge.getInstance().dispatchEvent(container.webViewId,
                "onFeedbackAlertStatusNotify", result64);
    }

    @Override
    public final void onAlertClosed(String type) {
        // Handled the same as onAlertDismissed: the container resumes and status 2 is reported.
        container.onResume();
        String alertStatus = "";
        try {
            JSONObject result = new JSONObject();
            if (ControllerManager.getInstance().getAlertDialog() != null) {
                result.put("status", 2);
            }
            alertStatus = result.toString();
        } catch (Throwable e) {
            SDKLogger.error(MBTempContainer.getLogTag(), e.getMessage(), e);
        }
        String result64 = Base64.encodeToString(alertStatus.getBytes(), Base64.NO_WRAP);
        WindVaneBridge.getInstance().dispatchEvent(container.webViewId,
                "onFeedbackAlertStatusNotify", result64);
    }
}

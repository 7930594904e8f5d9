// Stand-in for the Mintegral SDK's ControllerManager (no registry serves the SDK); only the members
// that first-commit code uses. No ad is ever shown, so no feedback alert dialog is open.
package com.mbridge.msdk.foundation.controller;

import android.app.Dialog;

public final class ControllerManager {
    private static final ControllerManager INSTANCE = new ControllerManager();

    public static ControllerManager getInstance() {
        return INSTANCE;
    }

    public Dialog getAlertDialog() {
        return null;
    }
}

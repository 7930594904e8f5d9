// Stand-in for Audience Network (com.facebook.ads; no registry serves it): no ad ever fills; each load fails through its listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout nativeAdLayout) {
        super(context);
    }

    public void setSingleIcon(boolean singleIcon) {
    }

    public void setIconColor(int iconColor) {
    }
}

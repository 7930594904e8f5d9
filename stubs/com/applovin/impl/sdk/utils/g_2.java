// Stand-in for an AppLovin SDK internal class (shrunk name) that first-commit code names; only the
// member that code uses: a gives the colour of a colour resource.
package com.applovin.impl.sdk.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class g_2 {
    public static int a(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}

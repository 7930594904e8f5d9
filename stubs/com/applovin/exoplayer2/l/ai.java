// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's Util, shrunk name) that
// first-commit code names; only the member that code uses: a is the device's API level.
package com.applovin.exoplayer2.l;

import android.os.Build;

public final class ai {
    public static final int a = Build.VERSION.SDK_INT;
}

// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's Bundleable, shrunk name) that
// first-commit code names; only what that code uses: a_2 makes a value back from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2<T extends g_2> {
        T a(Bundle bundle);
    }
}

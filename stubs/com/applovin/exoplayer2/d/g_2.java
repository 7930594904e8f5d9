// Stand-in for an AppLovin SDK internal (its repackaged ExoPlayer's DRM session event listener,
// shrunk name) that first-commit code names; only what that code uses: a_2.a hands a listener a DRM
// error.
package com.applovin.exoplayer2.d;

public interface g_2 {
    void onDrmSessionManagerError(Exception error);

    final class a_2 {
        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
            listener.onDrmSessionManagerError(error);
        }
    }
}

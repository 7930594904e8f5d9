// Stand-in for Firebase Remote Config (no registry serves it): it serves the defaults the app sets; a fetch fails as offline.
// This is one of its internal lambdas (under a shrunk name): B ends a put of defaults with no result.
// The same shrunk class also holds f, an AppLovin SDK internal (its repackaged ExoPlayer's audio
// attributes made back from a Bundle) that first-commit code names.
package androidx.core.content;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

public final class a_2 implements SuccessContinuation<c_2, Void> {
    public static final a_2 B = new a_2();
    public static final com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.b.d_2> f = com.applovin.exoplayer2.b.d_2::b;

    @Override
    public Task<Void> then(c_2 container) {
        return Tasks.forResult(null);
    }
}

package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melbeto.screen.recorder.views.activities.SplashActivity

/**
 * The end of the splash's Remote Config fetch, fetched or not: the config counts as ready and
 * the navigate ad is loaded from what is cached.
 */
class RemoteConfigFetchListener(
    private val activity: SplashActivity,
    private val config: FirebaseRemoteConfig
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        activity.isFetchingConfig = false
        activity.isConfigReady = true
        activity.loadAdInfoFromCache()
    }
}

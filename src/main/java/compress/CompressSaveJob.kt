/*
 * Starts compressing one video and reports each stage back to the compress screen. The job is a
 * two-argument suspend lambda: create copies it onto a completion, and invokeSuspend builds
 * medium-level options that keep the original, a listener and an output holder, then launches
 * CompressManager.compressVideo in CompressManager's scope and stores that launch as
 * CompressManager.job. CompressProgressListener turns start, progress, success, failure and cancel
 * callbacks into logs, toasts and UI-thread work. The nested actions cancel that stored job, open
 * a finished video in ViewVideoActivity, or hand a path to the screen's deleteVideo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package compress

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.melbeto.screen.recorder.R
import com.melbeto.screen.recorder.models.VideoModel
import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity
import com.melbeto.screen.recorder.views.activities.view.ViewVideoActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@DebugMetadata(
    f = "VideoCompressActivity.kt",
    l = [],
    m = "invokeSuspend",
    c = "com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity\$onClickSave\$1"
)
class CompressSaveJob(
    private val activity: VideoCompressActivity,
    private val uri: Uri,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Leaves the completion null; invoke(scope, completion) instead runs a copy made by create.
     */
    constructor(activity: VideoCompressActivity, uri: Uri) : this(activity, uri, null)

    /** Runs the job once, as the screen's coroutine calls it. */
    fun invoke(): Any? = invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        return CompressSaveJob(activity, uri, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Builds a fresh instance bound to completion and runs it with an empty successful result.
        return (create(scope, completion) as CompressSaveJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the job was resumed with a failure; a success value is otherwise ignored.
        result.getOrThrow()
        val context = activity.applicationContext
        val uris = listOf(uri)
        val directory = Environment.DIRECTORY_DCIM
        val listener = CompressProgressListener(activity)
        val options = CompressOptions(
            level = CompressionLevel.MEDIUM,
            deleteOriginal = false
        )
        // Starts empty and is shared by reference with every launched compressVideo call.
        val outputFile = Ref.ObjectRef<File>()
        // One job per video; the last one is kept so it can be cancelled
        for (index in uris.indices) {
            CompressManager.job = CompressManager.launch {
                CompressManager.compressVideo(uris, index, context, directory, false, outputFile, listener, options)
            }
        }

        // Returns once launching is done, without waiting for compression to finish.
        return Unit
    }

    class CompressProgressListener(
        private val activity: VideoCompressActivity
    ) : CompressListener {
        override fun onCancelled(index: Int) {
            Log.e("VideoCompressActivity", "onCancelled: ");
        }

        override fun onStart(index: Int) {
            Log.e("VideoCompressActivity", "onStart: ");

            // Screen work for start and success is posted through runOnUiThread instead of running
            // on the callback's thread.
            activity.runOnUiThread(androidx.activity.c_2(activity))
        }

        override fun onSuccess(index: Int, size: Long, path: String?) {
            Log.e("VideoCompressActivity", "onSuccess: $path");

            activity.runOnUiThread(androidx.constraintlayout.motion.widget.a_2(activity, path))
        }

        override fun onFailure(index: Int, message: String?) {
            Log.e("VideoCompressActivity", "onFailure: $message");
            // Unlike the other screen updates, this toast is shown from the callback's own thread.
            ads.facebook.ToastUtil.show(activity.resources.getString(R.string.text_video_compress_fail))
        }

        override fun onProgress(index: Int, progress: Float) {
            activity.runOnUiThread(ProgressRunnable(progress, activity))
        }

        object CancelCompressAction : Lambda<Unit>(0), Function0<Unit> {
            override fun invoke() {
                // Only the most recently stored job is cancelled; with no stored job, just the
                // running flag is cleared.
                CompressManager.job?.cancel()
                compress.CompressState.isRunning = false
            }
        }

        class OpenVideoAction(
            private val activity : VideoCompressActivity
        ) : Lambda<Unit>(1), Function1<String, Unit> {
            override fun invoke(path: String) {
                val videoModel = VideoModel(pathVideo = path)
                val intent = Intent(activity, ViewVideoActivity::class.java)
                // ViewVideoActivity receives the path wrapped in a VideoModel under this extra
                // key.
                intent.putExtra("KEY_VIDEO_MODEL", videoModel)
                activity.startActivity(intent)
            }
        }

        class DeleteVideoAction(
            private val activity: VideoCompressActivity,
            private val path: String?
        ) : Lambda<Unit>(0), Function0<Unit> {
            override fun invoke() {
                // A null path is passed on unchanged.
                activity.deleteVideo(path);
            }
        }
    }
}

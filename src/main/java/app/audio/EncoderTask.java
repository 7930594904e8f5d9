/*
 * Runs one of two deferred actions on whatever thread executes it. Each constructor fixes kind and
 * fills the untyped owner, target and payload fields, which run casts back to that constructor's
 * parameter types.
 */
package app.audio;

import android.media.MediaCodec;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.exoplayer2.a.i_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import app.jobs.JobRecord;
import app.store.ModuleState;
import app.sync.TaskExecutor;
import app.tasks.RetryScheduler;

/**
 * Runnable for two tasks, chosen by {@link #kind}: 0 hands an output buffer to the
 * codec's listener, any other value runs a job for a {@link RetryScheduler}.
 */
public final class EncoderTask implements Runnable {
  /**
   * Only the constructors set this, to 0 or 1, and run treats every nonzero value as the job task.
   */
  public final int kind;
  public final Object owner;
  public final Object target;
  public final Object payload;

  /**
   * The buffer task passes this unchanged as the int argument to onBufferAvailable. In the job
   * task it is the attempt number, raised by one when the job is rescheduled.
   */
  public final int attempt;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        EncoderSession.CallbackHolder holder = (EncoderSession.CallbackHolder) owner;
        BaseEncoder codec = (BaseEncoder) target;
        MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) payload;
        // The listener is read when the task runs, not at construction, so a listener cleared in
        // between means the buffer is dropped without notice.
        BaseEncoder.BufferListener listener = holder.listener;
        if (listener != null)
          listener.onBufferAvailable(codec, attempt, info);
        return;
      }
      default: {
        RetryScheduler scheduler = (RetryScheduler) owner;
        final JobRecord jobRecord = (JobRecord) target;
        Runnable runnable = (Runnable) payload;
        try {
          TaskExecutor executor = scheduler.executor;
          ModuleState moduleState = scheduler.moduleState;

          executor.execute(new androidx.navigation.dynamicfeatures.fragment.ui.a_2(moduleState));

          NetworkInfo activeNetworkInfo =
              ((ConnectivityManager) scheduler.context.getSystemService("connectivity")).getActiveNetworkInfo();
          // With no active network, or one that is not connected, the job is handed to the
          // executor with the same attempt. Otherwise it runs synchronously on this thread.
          if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            scheduler.executor.execute(new i_2(scheduler, jobRecord, attempt));
          }
          else {
            scheduler.runJob(jobRecord, attempt);
          }

        } catch (SynchronizationException synchronizationException) {
          // A SynchronizationException reschedules the job one attempt later, so attempt 2 becomes
          // 3.
          scheduler.workScheduler.schedule(jobRecord, attempt + 1);
        } finally
	{
          // Because this sits in finally, the runnable runs after success, after rescheduling, and
          // before any other exception propagates.
          runnable.run();
        }
        return;
      }
    }
  }

  public EncoderTask(EncoderSession.CallbackHolder owner, BaseEncoder codec, int attempt, MediaCodec.BufferInfo buffer) {
    kind = 0; this.owner = owner; target = codec; this.attempt = attempt; payload = buffer;
  }

  public EncoderTask(RetryScheduler scheduler,JobRecord jobRecord,int attempt,Runnable executionRunnable) {
    kind = 1; owner = scheduler; target = jobRecord; this.attempt = attempt; payload = executionRunnable;
  }
}

/*
 * Pairs two captured objects with an integer tag so that one class can serve as many small
 * callbacks: timeout, progress, critical-section, listener-event, track-selection,
 * task-continuation and future-completion hooks. Each constructor fixes the tag from its parameter
 * types, and the switching methods branch on that tag to cast d and e back and forward them to the
 * right target. The fields are final, so an instance's behavior never changes after construction.
 * Side effects come only from the forwarded calls, such as updating a dialog, writing fetch
 * status, recording dropped events or notifying player listeners.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Point;

import androidx.appcompat.app.AlertDialog;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import ads2.CoreUtils;

import c3.s_2;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.melbeto.screen.recorder.helpers.audio_trim.soundfile.SoundFile;
import com.melbeto.screen.recorder.views.activities.music.AddMusicActivity;
import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.b_2;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.Player;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.d_2;
import com.google.common.collect.e_2;
import com.google.common.collect.UnmodifiableIterator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import e4.m_2;

import utils.TaskScheduler;

import i7.q_2;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.Deferred;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import w4.f_2;

import com.google.common.collect.Ordering;

import com.google.android.exoplayer2.util.FlagSet;

/**
 * Tag c selects the branch inside the switching methods, and d and e are cast to whatever that
 * tag's constructor stored. The non-switching methods ignore c, and each fits one tag only: 0 c, 1
 * onTimeout, 5 invoke(obj, m_2), 10 reportProgress, 19 invoke(obj, FlagSet), 26 b.
 */
public final class a_2 implements TaskScheduler.TimeoutCallback, p_2.a_2, p_2.b_2,
        SoundFile.ProgressListener, SynchronizationGuard.CriticalSection, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, f_2.h_2.a_2, f8.a_2.a_3, Continuation {
    /**
     * The casts of d and e in every branch depend on this tag matching the constructor that stored
     * them.
     */
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Builds one track entry per format in trackGroup for the given renderer. Tag 24 makes f_2.g_2
     * entries that carry the language from e. Any other tag makes f_2.i_2 entries that also get
     * the renderer's support value and a within-viewport flag. supports must hold at least
     * trackGroup.c entries, indexed by track.
     */
    @Override
    public List a(int rendererIndex, m_2 trackGroup, int[] supports) {
        switch (this.c) {
            case 24:
                {
                    f_2.d_2 parameters = (f_2.d_2) this.d;
                    String language = (String) this.e;
                    Ordering<Integer> ignoredOrdering = f_2.j;
                    UnmodifiableIterator<Object> ignoredIterator = e_2.d_4;
                    // The check is on the constant 4, so it cannot fail, and the array starts with
                    // room for four entries.
                    CoreUtils.INSTANCE.checkNonNegative(4, "initialCapacity");
                    Object[] tracks = new Object[4];
                    int trackIndex = 0;
                    int size = 0;
                    while (trackIndex < trackGroup.c) {
                        f_2.g_2 track = new f_2.g_2(rendererIndex, trackGroup, trackIndex, parameters,
                                supports[trackIndex], language);
                        int newSize = size + 1;
                        // When the array is full it is replaced by a larger copy sized by
                        // d_2.b_2.a, so a group of any size fits; for example, the fifth track
                        // triggers the first copy.
                        if (tracks.length < newSize) {
                            tracks = Arrays.copyOf(tracks, d_2.b_2.a(tracks.length, newSize));
                        }
                        tracks[size] = track;
                        trackIndex++;
                        size = newSize;
                    }
                    // Only the first size slots are filled, so the count goes to e_2.r along with
                    // the array. An empty group (c == 0) passes the untouched array with size 0.
                    return e_2.r(tracks, size);
                }
            default:
                {
                    f_2.d_2 parameters = (f_2.d_2) this.d;
                    int[] rendererSupports = (int[]) this.e;
                    Ordering<Integer> ignoredOrdering = f_2.j;
                    // rendererSupports is indexed by renderer, while supports is indexed by track
                    // within the group.
                    int rendererSupport = rendererSupports[rendererIndex];
                    int viewportWidth = parameters.k;
                    int viewportHeight = parameters.l;
                    boolean orientationMayChange = parameters.m;
                    int maxPixels;
                    // maxPixels becomes the smallest pixel count among formats that nearly fill
                    // the viewport. If either viewport side is Integer.MAX_VALUE, no limit is
                    // computed and every track is later marked as within the viewport.
                    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int formatIndex = 0; formatIndex < trackGroup.c; formatIndex++) {
                            com.google.android.exoplayer2.Format format = trackGroup.f[formatIndex];
                            int width = format.width;
                            // Formats with a non-positive width or height are skipped, so they
                            // never set the limit.
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int targetHeight;
                                    int targetWidth;
                                    // Swap the viewport when the format's orientation differs from it
                                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        // For example, a 1920x1080 viewport and a 720x1280 format
                                        // differ in orientation, so the target becomes 1080 wide
                                        // and 1920 tall.
                                        targetHeight = viewportWidth;
                                        targetWidth = viewportHeight;
                                    } else {
                                        targetWidth = viewportWidth;
                                        targetHeight = viewportHeight;
                                    }
                                    // Cross-multiplying compares aspect ratios without division:
                                    // width/height >= targetWidth/targetHeight exactly when
                                    // width*targetHeight >= height*targetWidth. A wider format
                                    // pins the point's x to the full target width, and a taller
                                    // one pins y to the full height; the other side comes from
                                    // b_2.g. A 1920x1080 format in a 1280x720 target gives
                                    // 1,382,400 on both sides and takes the width branch.
                                    int scaledWidth = width * targetHeight;
                                    int scaledHeight = height * targetWidth;
                                    Point point;
                                    if (scaledWidth >= scaledHeight) {
                                        point = new Point(targetWidth, b_2.g(scaledHeight, width));
                                    } else {
                                        point = new Point(b_2.g(scaledWidth, height), targetHeight);
                                    }
                                    int formatWidth = format.width;
                                    int formatHeight = format.height;
                                    int pixelCount = formatWidth * formatHeight;
                                    // A format qualifies when both of its sides reach 98% of the
                                    // fitted point, truncated to int, and the smallest qualifying
                                    // pixel count wins. With a 1280x720 point the thresholds are
                                    // 1254 and 705, so 1280x720 (921,600 pixels) wins over
                                    // 1920x1080, and 640x360 fails. If nothing qualifies,
                                    // maxPixels stays Integer.MAX_VALUE.
                                    if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F)
                                            && pixelCount < maxPixels) {
                                        maxPixels = pixelCount;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    UnmodifiableIterator<Object> ignoredIterator = e_2.d_4;
                    CoreUtils.INSTANCE.checkNonNegative(4, "initialCapacity");
                    Object[] tracks = new Object[4];
                    int trackIndex = 0;
                    int size = 0;
                    while (trackIndex < trackGroup.c) {
                        com.google.android.exoplayer2.Format format = trackGroup.f[trackIndex];
                        int width = format.width;
                        int height;
                        int pixelCount;
                        // Height is read only when width is set. A format with either side at -1
                        // gets pixelCount -1, which fails the check below whenever a limit exists.
                        if (width != -1 && (height = format.height) != -1) {
                            pixelCount = width * height;
                        } else {
                            pixelCount = -1;
                        }
                        // With the example limit of 921,600, the 640x360 and 1280x720 tracks are
                        // within the viewport and 1920x1080 is not.
                        boolean withinViewport = maxPixels == Integer.MAX_VALUE
                                || pixelCount != -1 && pixelCount <= maxPixels;
                        f_2.i_2 track = new f_2.i_2(rendererIndex, trackGroup, trackIndex, parameters,
                                supports[trackIndex], rendererSupport, withinViewport);
                        int newSize = size + 1;
                        if (tracks.length < newSize) {
                            tracks = Arrays.copyOf(tracks, d_2.b_2.a(tracks.length, newSize));
                        }
                        tracks[size] = track;
                        trackIndex++;
                        size = newSize;
                    }
                    return e_2.r(tracks, size);
                }
        }
    }

    /**
     * Hands the same provider to first and then to second, in that order.
     */
    @Override
    public void b(f8.b_2 provider) {
        f8.a_2.a_3 first = (f8.a_2.a_3) this.d;
        f8.a_2.a_3 second = (f8.a_2.a_3) this.e;
        f8.a_2.a_3<Object> ignoredHandler = q_2.c;
        first.b(provider);
        second.b(provider);
    }

    /**
     * Registers a completion handler on the deferred, built from the completer and that deferred,
     * and then returns the tag unchanged. CallbackToFutureAdapter uses the returned object as the
     * future's debug label.
     */
    public Object c(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = (Deferred) this.d;
        Object tag = this.e;
        deferred.invokeOnCompletion(new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred));
        return tag;
    }

    /**
     * Reads and resets activity.loadStartTime, so the throttling clock is shared with the activity
     * and across calls. The bar value is getMax() * fraction truncated to int; for example, max
     * 100 and fraction 0.456 give 45. A call exactly 100 ms after the last update is skipped
     * because the test is strict. The result is the activity's isLoading flag, read fresh on each
     * call.
     */
    public boolean reportProgress(double fraction) {
        AddMusicActivity activity = (AddMusicActivity) this.d;
        ProgressDialog progressDialog = (ProgressDialog) this.e;
        int ignoredConstant = AddMusicActivity.DEFAULT_STATE;
        long currentTimeMillis = System.currentTimeMillis();
        // Update the dialog at most every 100 ms
        if (currentTimeMillis - activity.loadStartTime > 100L) {
            progressDialog.setProgress((int) (progressDialog.getMax() * fraction));
            activity.loadStartTime = currentTimeMillis;
        }
        return activity.isLoading;
    }

    /**
     * Shows the alert only while the activity is neither finishing nor destroyed, so a timeout
     * that fires after the screen is gone does nothing. After showing, it dims the window to 0.45
     * and adds the dialog to the list from util.DialogCache.getDialogs().
     */
    @Override
    public void onTimeout() {
        Activity activity = (Activity) this.d;
        Dialog dialog = (AlertDialog) this.e;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
            dialog.getWindow().setDimAmount(0.45F);
            util.DialogCache.getDialogs().add(dialog);
        }
    }

    /**
     * Runs as a critical section under the synchronization guard and returns null for both tags.
     */
    @Override
    public Object execute() {
        switch (this.c) {
            case 11:
                {
                    w2.e_2 retryScheduler = (w2.e_2) this.d;
                    Iterable events = (Iterable) this.e;
                    // Tag 11 hands the whole event iterable to retryScheduler.c.A in a single
                    // call.
                    retryScheduler.c.A(events);
                    return null;
                }
            default:
                {
                    w2.e_2 retryScheduler = (w2.e_2) this.d;
                    Map counts = (Map) this.e;
                    // A null scheduler throws NullPointerException here, before the map is read.
                    Objects.requireNonNull(retryScheduler);
                    // Each entry is one count: the Integer value is the count and the String key
                    // is passed with it, always with reason INVALID_PAYLOD. A null value throws
                    // NullPointerException on unboxing, and an empty map records nothing.
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        retryScheduler.i.d(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
                                (String) entry.getKey());
                    }
                    return null;
                }
        }
    }

    /**
     * Tag 19: wraps the flags and collector.g in a new c3.c_2.b_2, then passes that and the player
     * to the listener's d0. obj must be a c3.c_2.
     */
    @Override
    public void invoke(Object obj, FlagSet flags) {
        s_2 collector = (s_2) this.d;
        Player player = (Player) this.e;
        ((c3.c_2) obj).d0(player, new c3.c_2.b_2(flags, collector.g));
    }

    /**
     * obj is the listener being notified. Tags 2–4 and 6–9 forward the captured event time, the
     * value and the listener to static methods of com.applovin.exoplayer2.a.a_2. Tags 13–22 call
     * one c3.c_2 method directly. The default branch expects the VideoSize stored by tag 23.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.c) {
            case 2:
                com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b_2.a_2) this.d, (an.a_2) this.e,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.d,
                        (com.applovin.exoplayer2.g.a_2) this.e, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.d,
                        (com.applovin.exoplayer2.h.m_2) this.e, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 6:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.d, (ak) this.e,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 7:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.d, (am) this.e,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 8:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.d,
                        (com.applovin.exoplayer2.m.o_2) this.e, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 9:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) this.d, (ac_2) this.e,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 13:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    com.google.android.exoplayer2.s_2 value = (com.google.android.exoplayer2.s_2) this.e;
                    ((c3.c_2) obj).c(eventTime, value);
                    return;
                }
            case 14:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    j_2 value = (j_2) this.e;
                    ((c3.c_2) obj).a(eventTime, value);
                    return;
                }
            case 15:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    x_2 value = (x_2) this.e;
                    ((c3.c_2) obj).T(eventTime, value);
                    return;
                }
            case 16:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    Metadata value = (Metadata) this.e;
                    ((c3.c_2) obj).q0(eventTime, value);
                    return;
                }
            case 17:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    i0_2 value = (i0_2) this.e;
                    ((c3.c_2) obj).w(eventTime, value);
                    return;
                }
            case 18:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    List list = (List) this.e;
                    ((c3.c_2) obj).u(eventTime, list);
                    return;
                }
            case 20:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    Player.Commands value = (Player.Commands) this.e;
                    ((c3.c_2) obj).t(eventTime, value);
                    return;
                }
            case 21:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    com.google.android.exoplayer2.audio.AudioAttributes value = (com.google.android.exoplayer2.audio.AudioAttributes) this.e;
                    ((c3.c_2) obj).v0(eventTime, value);
                    return;
                }
            case 22:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    CueGroup value = (CueGroup) this.e;
                    ((c3.c_2) obj).I(eventTime, value);
                    return;
                }
            default:
                {
                    c3.c_2.a_2 eventTime = (c3.c_2.a_2) this.d;
                    VideoSize videoSize = (VideoSize) this.e;
                    c3.c_2 listener = (c3.c_2) obj;
                    // The listener gets the size twice, in this order: first as the VideoSize
                    // object through i, then unpacked into width, height, unapplied rotation and
                    // pixel ratio through l0.
                    listener.i(eventTime, videoSize);
                    listener.l0(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees,
                            videoSize.pixelWidthHeightRatio);
                    return;
                }
        }
    }

    /**
     * Tag 27 returns whatever fetchHandler.c yields for the task with 0 and the custom headers.
     * Any other tag records the fetch outcome and returns the same task, so later continuations
     * still see its result or its failure.
     */
    @Override
    public Object then(Task task) {
        switch (this.c) {
            case 27:
                {
                    com.google.firebase.remoteconfig.internal.d_2 fetchHandler = (com.google.firebase.remoteconfig.internal.d_2) this.d;
                    Map customHeaders = (Map) this.e;
                    int[] ignoredTable = com.google.firebase.remoteconfig.internal.d_2.k;
                    return fetchHandler.c(task, 0L, customHeaders);
                }
            default:
                {
                    com.google.firebase.remoteconfig.internal.d_2 fetchHandler = (com.google.firebase.remoteconfig.internal.d_2) this.d;
                    Date fetchTime = (Date) this.e;
                    int[] ignoredTable = com.google.firebase.remoteconfig.internal.d_2.k;
                    Objects.requireNonNull(fetchHandler);
                    // Success stores status -1 together with fetchTime in milliseconds. A failure
                    // stores 2 when throttled and 1 otherwise. A failed task with no exception,
                    // such as a canceled one, writes nothing.
                    if (task.isSuccessful()) {
                        com.google.firebase.remoteconfig.internal.e_2 metadata = fetchHandler.h;
                        // Each edit runs while holding metadata.b, so it cannot run at the same
                        // time as other code that locks the same object.
                        synchronized (metadata.b) {
                            metadata.a.edit().putInt("last_fetch_status", -1)
                                    .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                        }
                    } else {
                        Exception exception = task.getException();
                        if (exception != null) {
                            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                                com.google.firebase.remoteconfig.internal.e_2 metadata = fetchHandler.h;
                                synchronized (metadata.b) {
                                    metadata.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                com.google.firebase.remoteconfig.internal.e_2 metadata = fetchHandler.h;
                                synchronized (metadata.b) {
                                    metadata.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;
                }
        }
    }

    /**
     * Overload resolution on the arguments' static types picks the constructor and thereby the
     * tag; for example, a List as the second argument selects tag 18.
     */
    public a_2(Activity activity, AlertDialog alertDialog) {
        this.c = 1;
        this.d = activity;
        this.e = alertDialog;
    }

    public a_2(c3.c_2.a_2 eventTime, VideoSize videoSize) {
        this.c = 23;
        this.d = eventTime;
        this.e = videoSize;
    }

    public a_2(c3.c_2.a_2 eventTime, com.google.android.exoplayer2.audio.AudioAttributes value) {
        this.c = 21;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(c3.c_2.a_2 eventTime, i0_2 value) {
        this.c = 17;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(c3.c_2.a_2 eventTime, j_2 value) {
        this.c = 14;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(c3.c_2.a_2 eventTime, com.google.android.exoplayer2.s_2 value) {
        this.c = 13;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(c3.c_2.a_2 eventTime, x_2 value) {
        this.c = 15;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(c3.c_2.a_2 eventTime, Player.Commands value) {
        this.c = 20;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(c3.c_2.a_2 eventTime, List list) {
        this.c = 18;
        this.d = eventTime;
        this.e = list;
    }

    public a_2(c3.c_2.a_2 eventTime, CueGroup value) {
        this.c = 22;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(c3.c_2.a_2 eventTime, Metadata value) {
        this.c = 16;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(s_2 collector, Player player) {
        this.c = 19;
        this.d = collector;
        this.e = player;
    }

    public a_2(com.applovin.exoplayer2.a.a_2 collector, an player) {
        this.c = 5;
        this.d = collector;
        this.e = player;
    }

    public a_2(com.applovin.exoplayer2.a.b_2.a_2 eventTime, ac_2 value) {
        this.c = 9;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(com.applovin.exoplayer2.a.b_2.a_2 eventTime, ak value) {
        this.c = 6;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(com.applovin.exoplayer2.a.b_2.a_2 eventTime, am value) {
        this.c = 7;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(com.applovin.exoplayer2.a.b_2.a_2 eventTime, an.a_2 value) {
        this.c = 2;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 value) {
        this.c = 3;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 value) {
        this.c = 4;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 value) {
        this.c = 8;
        this.d = eventTime;
        this.e = value;
    }

    public a_2(AddMusicActivity activity, ProgressDialog progressDialog) {
        this.c = 10;
        this.d = activity;
        this.e = progressDialog;
    }

    public a_2(com.google.firebase.remoteconfig.internal.d_2 fetchHandler, Date fetchTime) {
        this.c = 28;
        this.d = fetchHandler;
        this.e = fetchTime;
    }

    public a_2(com.google.firebase.remoteconfig.internal.d_2 fetchHandler, Map customHeaders) {
        this.c = 27;
        this.d = fetchHandler;
        this.e = customHeaders;
    }

    public a_2(f8.a_2.a_3 first, f8.a_2.a_3 second) {
        this.c = 26;
        this.d = first;
        this.e = second;
    }

    /**
     * Tag 0: c returns this tag object unchanged.
     */
    public a_2(Deferred deferred, Object tag) {
        this.c = 0;
        this.d = deferred;
        this.e = tag;
    }

    public a_2(w2.e_2 retryScheduler, Iterable events) {
        this.c = 11;
        this.d = retryScheduler;
        this.e = events;
    }

    /**
     * Tag 12 feeds the default branch of execute, which needs Integer values and String keys in
     * the map.
     */
    public a_2(w2.e_2 retryScheduler, Map counts) {
        this.c = 12;
        this.d = retryScheduler;
        this.e = counts;
    }

    public a_2(f_2.d_2 parameters, String language) {
        this.c = 24;
        this.d = parameters;
        this.e = language;
    }

    /**
     * Tag 25 takes the default branch of a, the one that computes the viewport pixel limit.
     */
    public a_2(f_2.d_2 parameters, int[] rendererSupports) {
        this.c = 25;
        this.d = parameters;
        this.e = rendererSupports;
    }

    /**
     * Tag 5: passes the collector, the player, the listener obj and the flags straight to the
     * static M.
     */
    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.d, (an) this.e,
                (com.applovin.exoplayer2.a.b_2) obj, flags);
    }
}

package androidx.profileinstaller;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.drm.c_2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import util.Checks;
import util.FlagGroup;
import util.ListenerGroup;

/**
 * Runs one of six deferred calls. Which constructor was used fixes kind, and kind decides how
 * target, index and payload are cast and used in run(), so the constructor and the matching switch
 * case must be changed together.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    public a_2(DeviceProfileWriter target, int index, Object payload) {
        this.kind = 0;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public a_2(ProfileInstaller.DiagnosticsCallback target, int index, Object payload) {
        this.kind = 1;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Kinds 2 and 4 take the payload before the index, unlike the other constructors.
     */
    public a_2(g_2.a_2 target, g_2 payload, int index) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    public a_2(CopyOnWriteArraySet target, int index, p_2.a_2 payload) {
        this.kind = 3;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    public a_2(c_2.a_2 target, c_2 payload, int index) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    public a_2(CopyOnWriteArraySet target, int index, ListenerGroup.Action payload) {
        this.kind = 5;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which of the deferred callbacks this task carries out
        switch (this.kind) {
            case 0:
                DeviceProfileWriter writer = (DeviceProfileWriter) this.target;
                int writerIndex = this.index;
                Object writerPayload = this.payload;
                writer.c.a(writerIndex, writerPayload);
                return;
            case 1:
                ProfileInstaller.DiagnosticsCallback callback = (ProfileInstaller.DiagnosticsCallback) this.target;
                int callbackIndex = this.index;
                Object callbackPayload = this.payload;
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                callback.a(callbackIndex, callbackPayload);
                return;
            case 2:
                g_2.a_2.b((g_2.a_2) this.target, (g_2) this.payload, this.index);
                return;
            case 3:
                p_2.b((CopyOnWriteArraySet) this.target, this.index, (p_2.a_2) this.payload);
                return;
            case 4:
                c_2.a_2 eventData = (c_2.a_2) this.target;
                c_2 receiver = (c_2) this.payload;
                int eventIndex = this.index;
                receiver.G(eventData.a, eventData.b);
                receiver.Z(eventData.a, eventData.b, eventIndex);
                return;
            // Handles kind 5 and any other kind value.
            default:
                CopyOnWriteArraySet holders = (CopyOnWriteArraySet) this.target;
                int flagIndex = this.index;
                ListenerGroup.Action action = (ListenerGroup.Action) this.payload;
                // A CopyOnWriteArraySet iterator walks a snapshot, so entries added or removed by
                // a listener during this loop do not change the current pass.
                Iterator it = holders.iterator();
                while (it.hasNext()) {
                    ListenerGroup.Entry entry = (ListenerGroup.Entry) it.next();
                    // Released entries get neither the flag nor the action.
                    if (!entry.released) {
                        // An index of -1 means there is no flag to record. The entry is still
                        // marked and its listener still invoked.
                        if (flagIndex != -1) {
                            FlagGroup.Builder flagsBuilder = entry.flagsBuilder;
                            // Flags can only be appended before the builder is built, and
                            // checkState rejects a late append.
                            Checks.checkState(!flagsBuilder.built);
                            flagsBuilder.flags.append(flagIndex, true);
                        }
                        // Set before the action runs, so it is already true while the listener
                        // executes. If the action throws, the entries after it are not reached.
                        entry.pendingFlush = true;
                        action.invoke(entry.listener);
                    }
                }
                return;
        }
    }
}

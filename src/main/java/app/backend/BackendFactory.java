package app.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import x2.s_2;

public final class BackendFactory implements Provider {
    public final int mode;
    public final Provider<Context> contextProvider;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * Both constructor branches store the same three providers; only mode differs.
     */
    public BackendFactory(Provider contextProvider, Provider firstProvider, Provider secondProvider, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.contextProvider = contextProvider;
            this.firstProvider = firstProvider;
            this.secondProvider = secondProvider;
            return;
        }
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // Provider
    public Object get() {
        // Mode 0 builds r2.e_2 from a context and two Clock values. Any other mode builds s_2
        // from a context, a String and an int. Unboxing a null third value throws, and mismatched
        // provider types fail the casts.
        switch (this.mode) {
            case 0:
                Context context = this.contextProvider.get();
                Clock wallClock = (Clock) this.firstProvider.get();
                Clock monotonicClock = (Clock) this.secondProvider.get();
                return new r2.e_2(context, wallClock, monotonicClock);
            default:
                Context context2 = this.contextProvider.get();
                String name = (String) this.firstProvider.get();
                int schemaVersion = (Integer) this.secondProvider.get();
                return new s_2(context2, name, schemaVersion);
        }
    }
}

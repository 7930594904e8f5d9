/*
 * Immutable value holding four audio attribute ints in b to e. As their use in a() shows, they are
 * content type, flags, usage and allowed capture policy. Instances come from the nested builder or
 * from a Bundle, and they compare and hash by those four ints only. On demand they are turned into
 * a platform AudioAttributes, which is built once and then cached in g.
 */
package com.applovin.exoplayer2.b;

import android.media.AudioAttributes;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.applovin.exoplayer2.l.ai;

public final class d_2 implements com.applovin.exoplayer2.g_2 {
    /**
     * Built from the builder defaults: content type 0, flags 0, usage 1, capture policy 1.
     */
    public static final d_2 a = new d_2.a_2().a();
    public static final com.applovin.exoplayer2.g_2.a_2<d_2> f = androidx.core.content.a_2.f;
    @Nullable
    private AudioAttributes g;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    @RequiresApi
    public AudioAttributes a() {
        // The attributes are built on the first call and every later call returns the same cached
        // object. Because the four ints are final, the cached object never goes stale.
        if (g == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(b).setFlags(c).setUsage(d);
            // The capture policy is applied only when ai.a is at least 29. Below that, e is left
            // out of the built attributes.
            if (ai.a >= 29) {
                builder.setAllowedCapturePolicy(e);
            }
            g = builder.build();
        }
        return g;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Requires the exact same class rather than a subclass, so only another d_2 with the
            // same four ints is equal.
            if (d_2.class == otherClass) {
                d_2 other = (d_2) o;
                return b == other.b && c == other.c && d == other.d && e == other.e;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 527 (17 × 31) and folds in each field with factor 31. The default instance
        // (0, 0, 1, 1) hashes to ((527·31+0)·31+1)·31+1 = 15699889.
        return (((527 + b) * 31 + c) * 31 + d) * 31 + e;
    }

    private d_2(int b, int c, int d, int e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    private static d_2 a(Bundle bundle) {
        d_2.a_2 builder = new d_2.a_2();
        // A missing key keeps the builder default for that field, so an empty Bundle yields a
        // value equal to the default instance.
        if (bundle.containsKey(a(0))) {
            builder.a(bundle.getInt(a(0)));
        }
        if (bundle.containsKey(a(1))) {
            builder.b(bundle.getInt(a(1)));
        }
        if (bundle.containsKey(a(2))) {
            builder.c(bundle.getInt(a(2)));
        }
        if (bundle.containsKey(a(3))) {
            builder.d(bundle.getInt(a(3)));
        }
        return builder.a();
    }

    // Bundle key for the field at the given index, in base 36
    private static String a(int i) {
        return Integer.toString(i, 36);
    }

    public static d_2 b(Bundle bundle) {
        return a(bundle);
    }

    /**
     * Mutable builder whose four setters fill b, c, d and e of the built value, in that order.
     * Each setter returns the builder so calls can be chained.
     */
    public static final class a_2 {
        private int a = 0;
        private int b = 0;
        private int c = 1;
        private int d = 1;

        public d_2.a_2 a(int a) {
            this.a = a;
            return this;
        }

        public d_2.a_2 b(int b) {
            this.b = b;
            return this;
        }

        public d_2.a_2 c(int c) {
            this.c = c;
            return this;
        }

        public d_2.a_2 d(int d) {
            this.d = d;
            return this;
        }

        public d_2 a() {
            return new d_2(a, b, c, d);
        }
    }
}

// Stand-in for an ExoPlayer class under a shrunk name that first-commit code names (the served
// 2.19.1 has no such name); that code reads its int a and uses it for nothing, and g divides,
// rounding up.
package com.google.android.exoplayer2.util;

public final class b_2 {
    public static int a;

    public static int g(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}

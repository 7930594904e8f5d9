// Stand-in for Guava's ImmutableCollection under the shrunk name that first-commit code names (the
// served Guava has no such name); only what that code uses: b_2.a, the capacity a builder's array
// grows to when it needs room for at least minCapacity elements.
package com.google.common.collect;

public final class d_2 {
    public static final class b_2 {
        public static int a(int oldCapacity, int minCapacity) {
            int grown = oldCapacity + (oldCapacity >> 1) + 1;
            // Past Integer.MAX_VALUE the sum turns negative.
            return grown < 0 ? Integer.MAX_VALUE : Math.max(grown, minCapacity);
        }
    }
}

// Stand-in for Guava's ImmutableList under the shrunk name that first-commit code names (the served
// Guava has no such name); only what that code uses: d_4 an iterator over no elements, r a list of
// the first length elements of an array, and a_2 a builder whose f gives the list built.
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class e_2 {
    public static final UnmodifiableIterator<Object> d_4 = new UnmodifiableIterator<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };

    public static List r(Object[] elements, int length) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(elements, length)));
    }

    public abstract static class a_2 {
        public abstract List f();
    }
}

// Stand-in for Google data-transport's BackendRequest (shrunk name) that first-commit code names;
// only the members that code uses: a() is the request's events, b() its extras.
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class b_2 {
    public abstract Iterable<EventInternal> a();

    public abstract byte[] b();
}

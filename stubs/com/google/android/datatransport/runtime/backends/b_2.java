// Stand-in for Google data-transport's BackendRequest (shrunk name) that first-commit code names;
// only the members that code uses: a() is the request's events, b() its extras.
package com.google.android.datatransport.runtime.backends;

import q2.m_2;

public abstract class b_2 {
    public abstract Iterable<m_2> a();

    public abstract byte[] b();
}

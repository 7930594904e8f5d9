// Stand-in for an AppLovin SDK internal (shrunk name: what its creative debugger knows of one shown
// ad) that first-commit code names; only the members that code uses: a() and b() name the ad, d()
// is when it was displayed (milliseconds since the epoch).
package com.applovin.impl.a.a.a;

public interface a_2 {
    String a();

    String b();

    long d();
}

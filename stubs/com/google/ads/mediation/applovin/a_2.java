// Stand-in for a kotlinx.coroutines internal (its Symbol, a named marker compared by identity),
// filed under this shrunk AppLovin-mediation name, that first-commit code names; only the members
// that code uses.
package com.google.ads.mediation.applovin;

public final class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}

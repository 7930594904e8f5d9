// Stand-in for an AppLovin SDK internal class (shrunk name: an item of its mediation debugger's
// list) that first-commit code names; only the members that code uses: d and e are the item's title
// and subtitle, a() its icon, b() the icon's colour, c() whether it opens a detail and g() the icon
// it shows when it doesn't. A plain item shows no icon.
package com.applovin.impl.mediation.debugger.ui.d;

import android.text.SpannedString;

public class c_2 {
    public final b_2 type;
    protected SpannedString d;
    protected SpannedString e;

    public c_2(b_2 type) {
        this.type = type;
    }

    public int a() {
        return g();
    }

    public int b() {
        return 0;
    }

    public boolean c() {
        return false;
    }

    public int g() {
        return 0;
    }

    public enum b_2 {
        DETAIL
    }
}

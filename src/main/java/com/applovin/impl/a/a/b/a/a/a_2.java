/*
 * Builds a detail row titled with two values of the info object joined by " - ", subtitled
 * "Displayed " plus a formatted value, with a disclosure arrow in a context-resolved color.
 */
package com.applovin.impl.a.a.b.a.a;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.sdk.utils.g_2;
import com.applovin.impl.sdk.utils.w_2;
import com.applovin.sdk.R;

public class a_2
        extends c_2 {
    private final com.applovin.impl.a.a.a.a_2 a;
    private final Context o;

    public a_2(com.applovin.impl.a.a.a.a_2 adInfo, Context context) {
        super(b_2.DETAIL);
        a = adInfo;
        o = context;

        // Title and subtitle are computed once, at construction.
        d = q();
        e = r();
    }

    private SpannedString q() {
        final SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(a.a());
        builder.append(" - ");
        builder.append(a.b());

        return SpannedString.valueOf(builder);
    }

    private SpannedString r() {
        return SpannedString.valueOf("Displayed " + w_2.a(a.d(), true));
    }

    @Override
    public int a() {
        // Because c() returns true here, super.g() is reached only if a subclass overrides c().
        return c() ?  R.drawable.applovin_ic_disclosure_arrow : super.g();
    }

    @Override
    public int b() {
        // Uses the context kept by the constructor to resolve the color resource.
        return g_2.a(R.color.applovin_sdk_disclosureButtonColor, o);
    }

    @Override
    public boolean c() {
        return true;
    }
}

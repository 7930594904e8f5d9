// Stand-in for an AppLovin SDK internal class (shrunk name) that first-commit code names; only the
// member that code uses: a writes a time (milliseconds since the epoch) as a date, with the time of
// day when withTime is set.
package com.applovin.impl.sdk.utils;

import java.text.DateFormat;
import java.util.Date;

public final class w_2 {
    public static String a(long timeMillis, boolean withTime) {
        DateFormat format = withTime ? DateFormat.getDateTimeInstance() : DateFormat.getDateInstance();
        return format.format(new Date(timeMillis));
    }
}

/*
 * Sets the given formatter to the default time zone and returns the current time.
 */
package app.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtils {
    public static Date currentDate(SimpleDateFormat simpleDateFormat) {
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return new Date();
    }
}

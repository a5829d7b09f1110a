/*
 * String constants naming date and time fields, with separate keys for the twelve-hour and
 * twenty-four-hour hour, plus a marker annotation that exists only in source.
 */
package app.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DateFieldNames {
    public static final String year = "year";
    public static final String month = "month";
    public static final String day = "day";
    public static final String hour12 = "hour_12";
    public static final String hour24 = "hour_24";
    public static final String minute = "minute";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {}
}

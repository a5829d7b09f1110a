/*
 * Four string constants naming size levels, plus a marker annotation whose source retention keeps
 * it out of compiled classes.
 */
package app.date;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SizeNames {
    public static final String small = "small";
    public static final String normal = "normal";
    public static final String large = "large";
    public static final String medium = "medium";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {}
}

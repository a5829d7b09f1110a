/*
 * Type-level annotation kept in class files but not visible through reflection at run time; both
 * string elements default to empty.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BuilderOptions {
    String builder() default "";
    String component() default "";
}

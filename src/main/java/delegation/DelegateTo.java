/*
 * Annotation for types that names another annotation class. Class retention keeps it in class
 * files but out of reach of runtime reflection.
 */
package delegation;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface DelegateTo {
    Class<? extends Annotation> value();
}

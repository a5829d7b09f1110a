/*
 * Type-level annotation holding one Class value (default Void.class), flagged @GeneratesRootInput
 * and kept at run time for reflection.
 */
package hilt.markers;

import dagger.hilt.GeneratesRootInput;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@GeneratesRootInput
public @interface InstallTarget {
    Class<?> value() default Void.class;
}

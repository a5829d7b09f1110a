/*
 * Type-level annotation holding one Class value (default Void.class), flagged @GeneratesRootInput.
 */
package hilt.markers;

import dagger.hilt.GeneratesRootInput;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@GeneratesRootInput
public @interface ElementOrigin {
    Class<?> value() default Void.class;
}

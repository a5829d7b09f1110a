/*
 * Meta-annotation for other annotation types; its single flag, true by default, is readable at
 * runtime.
 */
package inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface UnwrapAnnotation {
  boolean unwrapValue() default true;
}

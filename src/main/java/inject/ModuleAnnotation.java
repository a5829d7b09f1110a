/*
 * Runtime annotation for module types, listing included classes and subcomponent classes, both
 * empty arrays by default.
 */
package inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ModuleAnnotation {
  Class<?>[] includes() default {};

  Class<?>[] subcomponents() default {};
}

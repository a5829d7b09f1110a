/*
 * Runtime annotation for component types, listing their dependency classes and module classes,
 * both empty by default, plus two element-free nested markers for types.
 */
package inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentAnnotation {
	
	Class<?>[] dependencies() default {};
	
	Class<?>[] modules() default {};

	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public static @interface ComponentTypeMarker {
	}

	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public static @interface ComponentInterfaceMarker {
	}

}

/*
 * Scope annotation built on javax.inject.Scope and kept at runtime; it sets no target restriction.
 */
package inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ScopeAnnotation {
}

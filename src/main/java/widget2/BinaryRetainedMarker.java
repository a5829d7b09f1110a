/*
 * Empty marker annotation that is kept in class files but not visible at runtime, under both Java
 * CLASS and Kotlin BINARY retention; it applies to type uses, parameters, fields and methods.
 */
package widget2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.PARAMETER, java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface BinaryRetainedMarker {
}

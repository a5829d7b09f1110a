/*
 * Marks fields and methods with a name prefix string. The Java and Kotlin retention settings both
 * keep it in class files but not at run time, so reflection cannot read it.
 */
package app.annotation;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为字段或方法指定名称前缀
 */
@kotlin.annotation.Retention(AnnotationRetention.BINARY/*指定注解的保留时间*/)
@kotlin.annotation.Target(allowedTargets = {/*指定可用的元素类型*/ AnnotationTarget.FIELD,AnnotationTarget.FUNCTION})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD,ElementType.METHOD})
public @interface NamePrefix {
    String prefix() default "";
}

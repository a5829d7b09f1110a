package app.annotation;

import Mr.a_2;
import Mr.b_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为字段或方法指定名称前缀
 */
@Mr.e_2(a_2.BINARY/*指定注解的保留时间*/)
@Mr.f_2(allowedTargets = {/*指定可用的元素类型*/ b_2.FIELD,b_2.FUNCTION})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD,ElementType.METHOD})
public @interface NamePrefix {
    // Kept only in class files, so reflection cannot read prefix at runtime; the default prefix is
    // empty.
    String prefix() default "";
}

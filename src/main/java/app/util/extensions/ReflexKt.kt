/*
 * Reads a class's generic superclass type argument at the given index and returns it as a Class.
 */
package app.util.extensions

import java.lang.reflect.ParameterizedType

/**
 * 获取泛型变量并强转
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Class<*>.findTypeVariableClass(index: Int): Class<T> {
    // This throws a ClassCastException if the superclass is not parameterized or the argument is
    // not a plain class.
    val type = (this.genericSuperclass as ParameterizedType).actualTypeArguments[index]
    return type as Class<T>
}

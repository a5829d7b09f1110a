/*
 * Factory helpers for ThreadLocalProperty, one taking a caller-supplied default and one defaulting
 * to null.
 */
package mood

fun nullValue(): Any? = null

fun <V> newNullableThreadLocal(): ThreadLocalProperty<V?> {
    // The cast only retypes null, so it cannot fail at run time.
    @Suppress("UNCHECKED_CAST")
    return ThreadLocalProperty { nullValue() as V? }
}

fun <V : Any> newThreadLocal(default: () -> V): ThreadLocalProperty<V> {
    return ThreadLocalProperty(default)
}

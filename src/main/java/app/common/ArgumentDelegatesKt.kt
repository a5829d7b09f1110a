/*
 * Builds the property delegates for screen arguments. The non-null forms take a value and an
 * optional argument name; the nullable forms take only the optional name.
 */
package app.common

fun <T : Any> nonNullArgument(value: T, argumentName: String? = null): NonNullArgumentProperty<Any?, T> =
    NonNullArgumentProperty(value, argumentName)

fun <T> nullableArgument(argumentName: String? = null): NullableArgumentProperty<Any?, T> =
    NullableArgumentProperty(argumentName)

/**
 * Builds exactly what nullableArgument builds, so the two names can be used in place of each
 * other.
 */
fun <T> lazyFragmentExtra(argumentName: String? = null): NullableArgumentProperty<Any?, T> =
    NullableArgumentProperty(argumentName)

/**
 * Passes no name, so NullableArgumentProperty's own constructor defaults apply.
 */
fun <T> fragmentExtra(): NullableArgumentProperty<Any?, T> = NullableArgumentProperty()

fun <T : Any> fragmentExtra(default: T, argumentName: String? = null): NonNullArgumentProperty<Any?, T> =
    NonNullArgumentProperty(default, argumentName)

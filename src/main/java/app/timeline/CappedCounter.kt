/*
 * Adds a capacity to ReadableCounter. Being sealed, its implementations must stay in this package
 * and module.
 */
package app.timeline

sealed interface CappedCounter : ReadableCounter {
    val capacity: Int
}

/*
 * Sealed parent of several requests; subclasses must share its package and module.
 */
package app.request

sealed class BaseRequest {
    companion object {

        const val stableFlags = 2
    }
}

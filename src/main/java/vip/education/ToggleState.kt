/*
 * Holds a mutable enabled flag; the private constructor forces callers through create(), which
 * always starts disabled.
 */
package vip.education

class ToggleState private constructor(var enabled: Boolean) {

    companion object {
        fun create(): ToggleState {
            return ToggleState(
                enabled = false,
            )
        }
    }

}

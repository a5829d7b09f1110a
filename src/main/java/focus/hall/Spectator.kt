/*
 * Immutable value pairing an image string with a name; equality and copying come from the data
 * class.
 */
package focus.hall

data class Spectator(@JvmField val img: String, @JvmField val name: String) {
    /**
     * Returns img unchanged; Java callers can also read the field directly.
     */
    fun getImage(): String = img

    fun getLabel(): String = name
}

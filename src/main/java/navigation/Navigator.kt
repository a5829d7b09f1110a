package navigation

/**
 * Moves a screen to the destination with the given index (a tab or page of its host).
 */
fun interface Navigator {
    fun navigate(destination: Int)
}

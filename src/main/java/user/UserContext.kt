package user

/**
 * The signed-in user the per-user pet stores key their entries by.
 */
interface UserContext {
    fun userId(): Int
}

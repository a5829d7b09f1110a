package equality

/**
 * A record that can tell whether another one holds the same content (sync flags aside), with a
 * hash over that content.
 */
interface IEqualByHashCodeVisible {
    fun isSameContent(other: Any?): Boolean

    fun computeHashCode(): Int
}

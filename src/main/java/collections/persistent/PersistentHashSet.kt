/*
 * Immutable hash set built on a root TrieNode plus a cached size. Single-element add and remove
 * ask the root for a new node at shift 0 and wrap it with the size moved by one. When the node
 * comes back as the same instance, they return this set unchanged. Bulk operations go through a
 * PersistentHashSetBuilder and build(). containsAll compares node to node when given another set
 * or builder of this kind.
 */
package collections.persistent

import kotlinx.collections.immutable.PersistentSet

internal class PersistentHashSet<E> internal constructor(
    internal val node: TrieNode<E>,
    override val size: Int
) : AbstractSet<E>(), PersistentSet<E> {

    companion object {
        private val EMPTY = PersistentHashSet(TrieNode.EMPTY, 0)

        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }

    override fun contains(element: E): Boolean = node.contains(element.hashCode(), element, 0)

    override fun containsAll(elements: Collection<E>): Boolean {
        if (elements is PersistentHashSet<E>) return node.containsAll(elements.node, 0)
        if (elements is PersistentHashSetBuilder<E>) return node.containsAll(elements.node, 0)

        return super.containsAll(elements)
    }

    override fun iterator(): Iterator<E> = PersistentHashSetIterator(node)

    override fun add(element: E): PersistentSet<E> {
        val newNode = node.add(element.hashCode(), element, 0)
        // The check is by reference. An unchanged root leaves the size alone, and a new root adds
        // exactly one.
        if (node === newNode) return this

        return PersistentHashSet(newNode, size + 1)
    }

    /**
     * Copies into a builder, applies the mutable operation there, and freezes the result with
     * build().
     */
    override fun addAll(elements: Collection<E>): PersistentSet<E> = builder().apply { addAll(elements) }.build()

    override fun builder(): PersistentSet.Builder<E> = PersistentHashSetBuilder(this)

    override fun clear(): PersistentSet<E> = empty()

    override fun removeAll(predicate: (E) -> Boolean): PersistentSet<E> = builder().apply { removeAll(predicate) }.build()

    override fun remove(element: E): PersistentSet<E> {
        val newNode = node.remove(element.hashCode(), element, 0)
        if (node === newNode) return this

        return PersistentHashSet(newNode, size - 1)
    }

    override fun removeAll(elements: Collection<E>): PersistentSet<E> = builder().apply { removeAll(elements) }.build()

    override fun retainAll(elements: Collection<E>): PersistentSet<E> = builder().apply { retainAll(elements) }.build()
}

/*
 * Mutable builder over a persistent hash set. It starts from a base set's root and size, edits
 * through TrieNode's mutable operations while passing itself in, and freezes the current root into
 * a PersistentHashSet on build(). Its shared state is count and modCount, which updateCount sets
 * together, and iterator() hands the builder itself to the iterator. Bulk operations against
 * another set or builder of this kind work node to node with a DeltaCounter. Other collections
 * fall back to AbstractMutableSet's loop over single elements.
 */
package collections.persistent

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.internal.DeltaCounter
import kotlinx.collections.immutable.internal.MutabilityOwnership

internal class PersistentHashSetBuilder<E>(set: PersistentHashSet<E>) : AbstractMutableSet<E>(), PersistentSet.Builder<E> {
    /**
     * This is the last set built. build() returns it as is when the root has not been replaced, so
     * repeated builds with no edits give the same instance.
     */
    internal var base: PersistentHashSet<E> = set

    internal var node: TrieNode<E> = base.node
    /**
     * The token reaches node operations through this builder, and build() swaps in a fresh one
     * whenever it creates a new set.
     */
    internal var ownership: MutabilityOwnership = MutabilityOwnership()
    private var count = set.size
    override val size: Int
        get() = count

    /**
     * Every updateCount call bumps this, including calls that leave the size the same.
     */
    internal var modCount = 0

    override fun add(element: E): Boolean {
        val oldSize = size
        // The result compares size before and after this call, so it depends on the size changing
        // during the node operation.
        node = node.mutableAdd(element.hashCode(), element, 0, this)
        return oldSize != size
    }

    override fun addAll(elements: Collection<E>): Boolean {
        (elements as? PersistentHashSet<E>)?.let {
            val intersectionCounter = DeltaCounter()
            val oldSize = size
            val newNode = node.mutableAddAll(it.node, 0, intersectionCounter, this)
            // The counter is subtracted as the number of shared elements. For example, size 5 plus
            // a 4-element set with 2 shared gives 5 + 4 − 2 = 7. The root and count are committed
            // only when the total changes.
            val newSize = oldSize + elements.size - intersectionCounter.count
            if (oldSize != newSize) {
                node = newNode
                updateCount(newSize)
            }
            return oldSize != size
        }

        (elements as? PersistentHashSetBuilder<E>)?.let {
            val intersectionCounter = DeltaCounter()
            val oldSize = size
            // The other builder is built first so its current root can be read. This also updates
            // that builder's base.
            val newNode = node.mutableAddAll(it.build().node, 0, intersectionCounter, this)
            val newSize = oldSize + elements.size - intersectionCounter.count
            if (oldSize != newSize) {
                node = newNode
                updateCount(newSize)
            }
            return oldSize != size
        }

        return super.addAll(elements)
    }

    override fun build(): PersistentHashSet<E> {
        // An edited root is wrapped with the current size and gets a new ownership token. An
        // unedited root keeps the existing base.
        base = if (node === base.node) base else PersistentHashSet(node, size).also { ownership = MutabilityOwnership() }
        return base
    }

    override fun clear() {
        // Resets to the shared empty root. updateCount bumps modCount even if the builder was
        // already empty.
        node = TrieNode.EMPTY as TrieNode<E>
        updateCount(0)
    }

    override fun contains(element: E): Boolean = node.contains(element.hashCode(), element, 0)

    override fun containsAll(elements: Collection<E>): Boolean {
        if (elements is PersistentHashSet<E>) return node.containsAll(elements.node, 0)
        if (elements is PersistentHashSetBuilder<E>) return node.containsAll(elements.node, 0)

        return super.containsAll(elements)
    }

    override fun iterator(): MutableIterator<E> = PersistentHashSetMutableIterator(this)

    /**
     * This is the only place count changes, and it keeps modCount moving with it.
     */
    internal fun updateCount(newSize: Int) {
        count = newSize
        modCount++
    }

    override fun remove(element: E): Boolean {
        val oldSize = size
        node = node.mutableRemove(element.hashCode(), element, 0, this)
        return oldSize != size
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        (elements as? PersistentHashSet<E>)?.let {
            val intersectionCounter = DeltaCounter()
            val oldSize = size
            val newNode = node.mutableRemoveAll(it.node, 0, intersectionCounter, this)
            // Here the counter is the number of matched elements, so size 6 with 2 matches gives
            // 4. Reaching 0 goes through clear(), so the root becomes the shared empty node
            // instead of newNode.
            val newSize = oldSize - intersectionCounter.count
            if (newSize == 0) {
                clear()
            } else if (newSize != oldSize) {
                node = newNode as TrieNode<E>
                updateCount(newSize)
            }
            return oldSize != size
        }

        (elements as? PersistentHashSetBuilder<E>)?.let {
            val intersectionCounter = DeltaCounter()
            val oldSize = size
            val newNode = node.mutableRemoveAll(it.build().node, 0, intersectionCounter, this)
            val newSize = oldSize - intersectionCounter.count
            if (newSize == 0) {
                clear()
            } else if (newSize != oldSize) {
                node = newNode as TrieNode<E>
                updateCount(newSize)
            }
            return oldSize != size
        }

        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        (elements as? PersistentHashSet<E>)?.let {
            val intersectionCounter = DeltaCounter()
            val oldSize = size
            val newNode = node.mutableRetainAll(it.node, 0, intersectionCounter, this)
            // For retain, the counter holds the survivors, not the removed elements. Size 6
            // retained against a set sharing 2 gives newSize 2.
            val newSize = intersectionCounter.count
            if (newSize == 0) {
                clear()
            } else if (newSize != oldSize) {
                node = newNode as TrieNode<E>
                updateCount(newSize)
            }
            return oldSize != size
        }

        (elements as? PersistentHashSetBuilder<E>)?.let {
            val intersectionCounter = DeltaCounter()
            val oldSize = size
            val newNode = node.mutableRetainAll(it.build().node, 0, intersectionCounter, this)
            val newSize = intersectionCounter.count
            if (newSize == 0) {
                clear()
            } else if (newSize != oldSize) {
                node = newNode as TrieNode<E>
                updateCount(newSize)
            }
            return oldSize != size
        }

        return super.retainAll(elements)
    }
}

package collections.persistent

/** Counts elements met by a bulk trie operation (shared, removed or kept, by operation). */
internal data class DeltaCounter(var count: Int = 0) {
    operator fun plusAssign(that: Int) {
        count += that
    }
}

/** Marks the builder that owns the nodes it made; a new one is taken after each build. */
internal class MutabilityOwnership

/** Bits of the hash used per trie level, and the deepest shift before hashes are exhausted. */
private const val LOG_MAX_BRANCHING_FACTOR = 5
private const val MAX_BRANCHING_FACTOR_MINUS_ONE = (1 shl LOG_MAX_BRANCHING_FACTOR) - 1
private const val MAX_SHIFT = 30

/**
 * A node of the hash trie behind [PersistentHashSet]. Each set bit of [bitmap] owns one cell of
 * [buffer], in bit order, holding either an element or a sub node one level down. Below
 * [MAX_SHIFT] all hash bits are used up, so such a collision node has bitmap 0 and keeps its
 * elements (equal hashes) in [buffer] as a plain list.
 *
 * Nodes are never changed after creation: every operation returns a new node, or this same node
 * when nothing changed, so a snapshot (a built set, an iterator) stays valid whatever a builder
 * does later. [ownedBy] records the builder ownership a node was made under.
 */
internal class TrieNode<E>(
    internal val bitmap: Int,
    internal val buffer: Array<Any?>,
    internal val ownedBy: MutabilityOwnership? = null,
) {

    private fun indexOf(positionMask: Int): Int = Integer.bitCount(bitmap and (positionMask - 1))

    private fun hasBit(positionMask: Int): Boolean = bitmap and positionMask != 0

    fun contains(elementHash: Int, element: E, shift: Int): Boolean {
        if (shift > MAX_SHIFT) return buffer.contains(element)
        val positionMask = 1 shl ((elementHash ushr shift) and MAX_BRANCHING_FACTOR_MINUS_ONE)
        if (!hasBit(positionMask)) return false
        val cell = buffer[indexOf(positionMask)]
        if (cell is TrieNode<*>) {
            return (cell as TrieNode<E>).contains(elementHash, element, shift + LOG_MAX_BRANCHING_FACTOR)
        }
        return cell == element
    }

    /** True when every element of [otherNode] is in this trie. */
    fun containsAll(otherNode: TrieNode<E>, shift: Int): Boolean {
        var all = true
        otherNode.forEachElement { if (all && !contains(it.hashCode(), it, shift)) all = false }
        return all
    }

    fun add(elementHash: Int, element: E, shift: Int): TrieNode<E> {
        if (shift > MAX_SHIFT) {
            if (buffer.contains(element)) return this
            return TrieNode(0, buffer + element)
        }
        val positionMask = 1 shl ((elementHash ushr shift) and MAX_BRANCHING_FACTOR_MINUS_ONE)
        val index = indexOf(positionMask)
        if (!hasBit(positionMask)) {
            return TrieNode(bitmap or positionMask, buffer.insertAt(index, element))
        }
        val cell = buffer[index]
        if (cell is TrieNode<*>) {
            val subNode = cell as TrieNode<E>
            val newSubNode = subNode.add(elementHash, element, shift + LOG_MAX_BRANCHING_FACTOR)
            if (newSubNode === subNode) return this
            return TrieNode(bitmap, buffer.replaceAt(index, newSubNode))
        }
        if (cell == element) return this
        // Two elements share this cell: they move one level down together.
        val subNode = makeNode(cell.hashCode(), cell as E, elementHash, element, shift + LOG_MAX_BRANCHING_FACTOR)
        return TrieNode(bitmap, buffer.replaceAt(index, subNode))
    }

    fun remove(elementHash: Int, element: E, shift: Int): TrieNode<E> {
        if (shift > MAX_SHIFT) {
            val index = buffer.indexOf(element)
            if (index == -1) return this
            return TrieNode(0, buffer.removeAt(index))
        }
        val positionMask = 1 shl ((elementHash ushr shift) and MAX_BRANCHING_FACTOR_MINUS_ONE)
        if (!hasBit(positionMask)) return this
        val index = indexOf(positionMask)
        val cell = buffer[index]
        if (cell is TrieNode<*>) {
            val subNode = cell as TrieNode<E>
            val newSubNode = subNode.remove(elementHash, element, shift + LOG_MAX_BRANCHING_FACTOR)
            if (newSubNode === subNode) return this
            // An emptied sub node leaves no cell behind.
            if (newSubNode.buffer.isEmpty()) return TrieNode(bitmap xor positionMask, buffer.removeAt(index))
            return TrieNode(bitmap, buffer.replaceAt(index, newSubNode))
        }
        if (cell != element) return this
        return TrieNode(bitmap xor positionMask, buffer.removeAt(index))
    }

    /** [add] for a builder: the builder's count grows by one when [element] was new. */
    fun mutableAdd(elementHash: Int, element: E, shift: Int, mutator: PersistentHashSetBuilder<*>): TrieNode<E> {
        val newNode = add(elementHash, element, shift)
        if (newNode !== this) mutator.updateCount(mutator.size + 1)
        return newNode
    }

    /** [remove] for a builder: the builder's count drops by one when [element] was there. */
    fun mutableRemove(elementHash: Int, element: E, shift: Int, mutator: PersistentHashSetBuilder<*>): TrieNode<E> {
        val newNode = remove(elementHash, element, shift)
        if (newNode !== this) mutator.updateCount(mutator.size - 1)
        return newNode
    }

    /**
     * This trie plus every element of [otherNode]; [intersectionSizeRef] counts the elements that
     * were already here. The builder's count is left to the caller.
     */
    fun mutableAddAll(
        otherNode: TrieNode<E>,
        shift: Int,
        intersectionSizeRef: DeltaCounter,
        mutator: PersistentHashSetBuilder<*>,
    ): TrieNode<E> {
        var result = this
        otherNode.forEachElement {
            val next = result.add(it.hashCode(), it, shift)
            if (next === result) intersectionSizeRef += 1 else result = next
        }
        return result
    }

    /** This trie without the elements of [otherNode]; [intersectionSizeRef] counts the removed ones. */
    fun mutableRemoveAll(
        otherNode: TrieNode<E>,
        shift: Int,
        intersectionSizeRef: DeltaCounter,
        mutator: PersistentHashSetBuilder<*>,
    ): TrieNode<E> {
        var result = this
        otherNode.forEachElement {
            val next = result.remove(it.hashCode(), it, shift)
            if (next !== result) {
                intersectionSizeRef += 1
                result = next
            }
        }
        return result
    }

    /** Only the elements also in [otherNode]; [intersectionSizeRef] counts the kept ones. */
    fun mutableRetainAll(
        otherNode: TrieNode<E>,
        shift: Int,
        intersectionSizeRef: DeltaCounter,
        mutator: PersistentHashSetBuilder<*>,
    ): TrieNode<E> {
        var result = EMPTY as TrieNode<E>
        forEachElement {
            if (otherNode.contains(it.hashCode(), it, shift)) {
                result = result.add(it.hashCode(), it, shift)
                intersectionSizeRef += 1
            }
        }
        return result
    }

    /** Runs [action] on every element of this trie, depth first in cell order. */
    fun forEachElement(action: (E) -> Unit) {
        for (cell in buffer) {
            if (cell is TrieNode<*>) {
                (cell as TrieNode<E>).forEachElement(action)
            } else {
                action(cell as E)
            }
        }
    }

    internal companion object {
        internal val EMPTY: TrieNode<Nothing> = TrieNode(0, emptyArray())

        /** A node one level down holding two elements whose hashes agree up to [shift]. */
        private fun <E> makeNode(hash1: Int, element1: E, hash2: Int, element2: E, shift: Int): TrieNode<E> {
            if (shift > MAX_SHIFT) return TrieNode(0, arrayOf<Any?>(element1, element2))
            val index1 = (hash1 ushr shift) and MAX_BRANCHING_FACTOR_MINUS_ONE
            val index2 = (hash2 ushr shift) and MAX_BRANCHING_FACTOR_MINUS_ONE
            if (index1 != index2) {
                val cells: Array<Any?> = if (index1 < index2) arrayOf<Any?>(element1, element2) else arrayOf<Any?>(element2, element1)
                return TrieNode((1 shl index1) or (1 shl index2), cells)
            }
            return TrieNode(1 shl index1, arrayOf<Any?>(makeNode(hash1, element1, hash2, element2, shift + LOG_MAX_BRANCHING_FACTOR)))
        }
    }
}

private fun Array<Any?>.insertAt(index: Int, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(size + 1)
    System.arraycopy(this, 0, result, 0, index)
    result[index] = value
    System.arraycopy(this, index, result, index + 1, size - index)
    return result
}

private fun Array<Any?>.replaceAt(index: Int, value: Any?): Array<Any?> = copyOf().also { it[index] = value }

private fun Array<Any?>.removeAt(index: Int): Array<Any?> {
    val result = arrayOfNulls<Any?>(size - 1)
    System.arraycopy(this, 0, result, 0, index)
    System.arraycopy(this, index + 1, result, index, size - index - 1)
    return result
}

/** A cursor over the cells of one node's buffer, used per level by [PersistentHashSetIterator]. */
internal class TrieNodeIterator<E> {
    private var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    private var index = 0

    fun reset(buffer: Array<Any?>, index: Int = 0) {
        this.buffer = buffer
        this.index = index
    }

    fun hasNextCell(): Boolean = index < buffer.size

    fun moveToNextCell() {
        index++
    }

    fun hasNextElement(): Boolean = index < buffer.size && buffer[index] !is TrieNode<*>

    fun hasNextNode(): Boolean = index < buffer.size && buffer[index] is TrieNode<*>

    fun currentNode(): TrieNode<E> = buffer[index] as TrieNode<E>

    fun currentElement(): E = buffer[index] as E

    fun nextElement(): E {
        val element = currentElement()
        index++
        return element
    }
}

/**
 * Iterates a builder's elements as they were when iteration began (nodes never change, so the
 * snapshot stays valid); [remove] takes the last returned element out of the builder. A change to
 * the builder made other than through this iterator ends the iteration with
 * ConcurrentModificationException.
 */
internal class PersistentHashSetMutableIterator<E>(private val builder: PersistentHashSetBuilder<E>) :
    PersistentHashSetIterator<E>(builder.node), MutableIterator<E> {
    private var lastIteratedElement: E? = null
    private var nextWasInvoked = false
    private var expectedModCount = builder.modCount

    override fun next(): E {
        if (builder.modCount != expectedModCount) throw ConcurrentModificationException()
        val result = super.next()
        lastIteratedElement = result
        nextWasInvoked = true
        return result
    }

    override fun remove() {
        check(nextWasInvoked) { "remove() must follow next()" }
        if (builder.modCount != expectedModCount) throw ConcurrentModificationException()
        builder.remove(lastIteratedElement as E)
        lastIteratedElement = null
        nextWasInvoked = false
        expectedModCount = builder.modCount
    }
}

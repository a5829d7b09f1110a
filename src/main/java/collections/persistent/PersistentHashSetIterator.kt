/*
 * Walks every element of a hash trie depth first. It keeps one TrieNodeIterator per level in path
 * and an index pointing to the level whose element comes next. advance() positions that index at
 * construction and after each next(). That lets hasNext() read a stored flag instead of searching.
 */
package collections.persistent

import kotlinx.collections.immutable.internal.assert
import java.util.NoSuchElementException

internal open class PersistentHashSetIterator<E>(node: TrieNode<E>) : Iterator<E> {
    /**
     * findLeaf grows this list when needed and never shrinks it. Deeper levels are reused through
     * reset.
     */
    internal val path: MutableList<TrieNodeIterator<E>> = mutableListOf(TrieNodeIterator())
    private var hasNextValue = true
    var index = 0

    init {
        path[0].reset(node.buffer)
        advance()
    }

    private fun advance() {
        if (path[index].hasNextElement()) return

        // Climbs from the current level toward the root, trying to descend into each level's
        // remaining cells. A level with none left is reset to the empty buffer and its parent
        // moves on. Falling past the root ends iteration.
        for (i in index downTo 0) {
            var j = findLeaf(i)
            if (j == -1 && path[i].hasNextCell()) {
                path[i].moveToNextCell()
                j = findLeaf(i)
            }
            if (j != -1) {
                index = j
                return
            }

            if (i > 0) path[i - 1].moveToNextCell()
            path[i].reset(TrieNode.EMPTY.buffer, 0)
        }
        hasNextValue = false
    }

    private fun noop() {}

    /**
     * Returns the depth holding the next element by descending recursively through child nodes.
     * Returns -1 when this level's cursor is at neither an element nor a node.
     */
    private fun findLeaf(pathIndex: Int): Int {
        if (path[pathIndex].hasNextElement()) return pathIndex

        if (path[pathIndex].hasNextNode()) {
            val node = path[pathIndex].currentNode()
            val newElementIndex = pathIndex + 1

            if (newElementIndex == path.size) path.add(TrieNodeIterator())
            path[newElementIndex].reset(node.buffer)
            return findLeaf(newElementIndex)
        }
        return -1
    }

    fun currentValue(): E {
        assert(hasNext())
        return path[index].currentElement()
    }

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): E {
        if (!hasNextValue) throw NoSuchElementException()
        val result = path[index].nextElement()
        advance()
        return result
    }
}

/*
 * Holds child nodes keyed by Key, titled by its own key's value.
 */
package action.material

class MaterialBranch(
    private val key: Key,
    val nodes: Map<Key, TitleProvider>,
) : TitleProvider {
    override fun getTitle(): String = key.value
}

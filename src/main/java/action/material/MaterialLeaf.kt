/*
 * Holds a list of material strings, titled by its own key's value.
 */
package action.material

class MaterialLeaf(
    private val key: Key,
    val materials: List<String>,
) : TitleProvider {
    override fun getTitle(): String = key.value
}

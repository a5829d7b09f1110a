/*
 * Looks up material by prop id and then by stage, returning null if either is absent.
 */
package action.material

class ActionMaterials(
    val actionMaterials: Map<Int, Map<String, ActionMaterial>>
) {
    fun findMaterial(propId: Int, stage: String) : ActionMaterial? {
        return actionMaterials[propId]?.get(stage)
    }
}

/*
 * Holds two optional string lists, petTalking and petListening, as one value.
 */
package action.material

data class DialoguePetActionMaterial constructor(
    val petTalking: List<String>?,
    val petListening: List<String>?,
)

/*
 * Holds one owned pet's health, level and experience values alongside its Stage and Pet; only
 * actionMaterial is mutable and may stay null.
 */
package action.material

data class MyPet(
    val id : Int,
    val nickname : String,
    val call : String,
    val level : Int,
    val createTime : Long,
    val health : Int,
    val empiricNum : String,
    val status : Int,
    val mementoTime : Long,
    val blood : String,
    val star : String,
    val messageId : Int,
    val renamed : Int,
    val levelEmpiricNum : Float,
    val levelFullEmpiricNum : Float,
    val stage: Stage,
    val pet: Pet,
    var actionMaterial: ActionMaterial?,
    val stageFullEmpiricNum: Float
)

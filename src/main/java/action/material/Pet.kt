/*
 * Describes a pet entry by name, type, level, stage string, images and sort.
 */
package action.material

data class Pet(
    val id : Int,
    val name : String,
    val type : Int,
    val level : Int,
    val stages : String,
    val smallImage : String,
    val largeImage : String,
    val avatar : String,
    val sort : Int,
)

/*
 * Immutable card entry holding an untyped icon, a title and a description.
 */
package research.old

data class CardItemInfo(
    val icon: Any,
    val title: String,
    val desc: String
)

/*
 * Holds one comment entry's display data, and the data class gives it value equality and copy.
 */
package challenge.land.ui

data class ZaldeTorDetailsComment(
    val userRank: Int,
    val avatar: String,
    val nickname: String,
    val count: Int,
    val desc: String
)

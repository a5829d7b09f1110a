/*
 * Display data for one record's detail view. Every field has a neutral default, and empty is the
 * all-defaults instance shared as a starting value.
 */
package challenge.land.ui

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

data class ZaldeTorRecordDetailsData(
    val avatar: String = "",
    val nickname: String = "",
    val images: ImmutableList<String> = persistentListOf(),
    val message: String = "",
    val likes: Int = 0,
    val date: String = "",
    val isLike: Boolean = false,
    val userLevel: Int = 0,
) {
    companion object {
        val empty = ZaldeTorRecordDetailsData()
    }
}

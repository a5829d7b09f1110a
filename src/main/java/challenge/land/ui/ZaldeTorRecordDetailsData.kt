package challenge.land.ui

import Gs.G
import Gs.c_2

data class ZaldeTorRecordDetailsData(
    val avatar: String = "",
    val nickname: String = "",
    val images: c_2<String> = G(),
    val message: String = "",
    val likes: Int = 0,
    val date: String = "",
    val isLike: Boolean = false,
    val userLevel: Int = 0,
) {
    companion object {
        /**
         * Shared instance with every field at its default value, including zero likes.
         */
        val empty = ZaldeTorRecordDetailsData()
    }
}

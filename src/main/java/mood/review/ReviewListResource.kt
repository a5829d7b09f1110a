/*
 * Maps a review-list type code to the list of section background drawables it uses.
 */
package mood.review

import com.valmevik.todolist.R

data class ReviewListResource(val sectionBackgrounds: List<Int>) {

    companion object {
        private val Default = ReviewListResource(
            listOf(
                R.drawable.ic_mood_bg_terrain3_emoji2,
                R.drawable.ic_mood_bg_terrain4_emoji3,
                R.drawable.ic_mood_bg_terrain5_emoji5
            )
        )

        /**
         * Only type 2 is known and returns the shared three-background Default. Any other code
         * throws IllegalArgumentException.
         */
        fun forType(type: Int): ReviewListResource {
            return when (type) {
                2 -> {
                    Default
                }

                else -> {
                    throw IllegalArgumentException("can not find reviewListResource by type[$type]")
                }
            }
        }
    }
}

/*
 * Maps a review-quadrant type code to the two section background drawables it uses.
 */
package mood.review

import com.valmevik.todolist.R

data class ReviewQuadrantResource(val sectionBackgrounds: List<Int>) {

    companion object {
        private val Default = ReviewQuadrantResource(
            listOf(
                R.drawable.ic_mood_bg_terrain1_emoji3,
                R.drawable.ic_mood_bg_terrain2_emoji3
            )
        )

        /**
         * Only type 1 returns Default. Any other code throws IllegalArgumentException instead of
         * falling back.
         */
        fun forType(type: Int): ReviewQuadrantResource {
            return when (type) {
                1 -> {
                    Default
                }

                else -> {
                    throw IllegalArgumentException("can not find findReviewListResource by type[$type]")
                }
            }
        }

    }
}

/*
 * Holds the feedback form state as one immutable value: the loaded categories, the text fields,
 * the chosen category id and the image strings.
 */
package app.feedback.create

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.response.FeedbackCategory

@Immutable
data class FeedbackCreateUiState(
    val categories: ImmutableList<FeedbackCategory> = persistentListOf(),
    val content: String = "",
    val contact: String = "",
    val cateId: Int = 0,
    val images: ImmutableList<String> = persistentListOf()
){
    /**
     * The form counts as valid only when content and contact hold non-whitespace text and a
     * category is chosen, with 0 as the unchosen default.
     */
    fun isValid(): Boolean {
        return content.isNotBlank()
            && contact.isNotBlank()
            && cateId != 0
    }

    /**
     * Returns null when cateId is 0 or matches no loaded category.
     */
    fun findSelectedCategory(): FeedbackCategory? {
        return categories.find { it.id == cateId }
    }
}

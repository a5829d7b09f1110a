/*
 * Renders one titled review section. bindContent sets the background drawable and the title,
 * clears the row container, then fills it through addTextItems. It adds one ReviewContentItemView
 * per data entry's title, or a single empty-content message row when the data list is empty.
 */
package mood.review.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewReviewListSectionBinding
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import kotlin.jvm.JvmOverloads

class ReviewListSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewReviewListSectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Appends rows without clearing, so a direct call adds to whatever the container already
     * holds; each row fills the width and wraps its height.
     */
    fun addTextItems(texts: List<String>) {
        for (text in texts) {
            val view = ReviewContentItemView(context)
            view.setup(text)
            view.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            binding.container.addView(view)
        }
    }

    fun bindContent(drawable: Drawable, reviewTemplateContent: ReviewTemplateContent) {
        binding.background.background = drawable
        binding.tvTitle.setText(reviewTemplateContent.title)
        // Clearing first makes a repeated bind replace the rows rather than stack new ones under
        // the old.
        binding.container.removeAllViews()
        if (reviewTemplateContent.data.isNotEmpty()) {
            addTextItems(reviewTemplateContent.data.map { it.title })
        } else {
            val texts = listOf(context.getString(R.string.review_empty_content))
            addTextItems(texts)
        }
    }
}

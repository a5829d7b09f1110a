/*
 * Renders a two-column review section that shares one background. bindContent sets the drawable,
 * then runs the same bindColumn routine twice: on the left title and container with leftContent,
 * and on the right pair with rightContent. Each column is cleared and refilled on its own, so an
 * empty side shows the empty-content message while the other lists its entries.
 */
package mood.review.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewReviewQuadrantSectionBinding
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import kotlin.jvm.JvmOverloads

class ReviewQuadrantSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewReviewQuadrantSectionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Appends one full-width, wrap-height ReviewContentItemView per string to the given column
     * container; it does not clear the container first.
     */
    fun addTextItems(container: LinearLayoutCompat, texts: List<String>) {
        for (text in texts) {
            val view = ReviewContentItemView(context)
            view.setup(text)
            view.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            container.addView(view)
        }
    }

    fun bindContent(
        drawable: Drawable,
        leftContent: ReviewTemplateContent,
        rightContent: ReviewTemplateContent,
    ) {
        binding.background.background = drawable
        // 左
        val titleLeft = binding.titleLeft
        val containerLeft = binding.containerLeft
        bindColumn(titleLeft, containerLeft, leftContent)
        // 右
        val titleRight = binding.titleRight
        val containerRight = binding.containerRight
        bindColumn(titleRight, containerRight, rightContent)
    }

    private fun bindColumn(
        title: TextView,
        container: LinearLayoutCompat,
        content: ReviewTemplateContent,
    ) {
        title.setText(content.title)
        // Removing old rows first keeps a rebind from stacking rows; an empty data list yields
        // exactly one row holding the empty-content string.
        container.removeAllViews()
        if (content.data.isNotEmpty()) {
            addTextItems(container, content.data.map { it.title })
        } else {
            val texts = listOf(context.getString(R.string.review_empty_content))
            addTextItems(container, texts)
        }
    }

}

/*
 * A single review row view: its layout binding is inflated and attached into this ConstraintLayout
 * at construction, and setup puts the given string into the binding's text view.
 */
package mood.review.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevik.todolist.databinding.ViewReviewContentItemBinding
import kotlin.jvm.JvmOverloads

class ReviewContentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewReviewContentItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(text: String) {
        binding.text.setText(text)
    }
}

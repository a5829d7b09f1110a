/*
 * Shows one milepost as a numbered card. bindMilepost stores the position and the milepost, and a
 * debounced click on the card opens MilepostPopup anchored to that card with the stored values.
 */
package aim.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valmevik.todolist.databinding.ViewAimMilepostPreviewItemBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import widget.ext.setOnClickListenerDebounced

class AimMilepostPreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = ViewAimMilepostPreviewItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var position: Int = 0
    private var milepost: GetTargetTemplateResponse.TargetMilepostTemplate? = null

    /**
     * Does nothing until bindMilepost has been called, because milepost starts as null.
     */
    private fun handleCardClick(view: View) {
        milepost?.let {
            MilepostPopup.show(context, binding.card, this.position, it)
        }
    }

    init {
        binding.card.setOnClickListenerDebounced(block = ::handleCardClick)
    }

    fun bindMilepost(position: Int, milepost: GetTargetTemplateResponse.TargetMilepostTemplate) {
        this.position = position
        this.milepost = milepost

        // Position 3 renders as "3." followed by the fixed label, since the number is shown as
        // given and not shifted by one.
        binding.number.text = "$position.里程碑"
        binding.title.text = milepost.title
    }
}

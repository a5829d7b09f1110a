/*
 * Emits an ebbinghaus rule carrying the repeatCount its caller sets. Closing the card hides it and
 * fires onHeightChanged, so the host can re-measure through contentHeight.
 */
package app.repeat.view

import widget.ext.intDpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valmevik.todolist.databinding.ViewRepeatEbbinghousBinding

class EbbinghausRepeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RepeatRuleView(context, attrs) {

    private val binding = ViewRepeatEbbinghousBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override var start: Long = 0L
    override var initRule: String? = null
    var repeatCount = 0

    var onHeightChanged: () -> Unit = {}

    val contentHeight: Int
        get() {
            // The height is 40dp with the card hidden and 134dp otherwise, converted to pixels.
            return intDpToPx(if (binding.card.visibility == View.GONE) 40 else 134)
        }

    override fun buildRule(): String {
        return String.format("RRULE:ebbinghaus;count=%d", repeatCount)
    }

    init {
        binding.close.setOnClickListener {
            binding.card.visibility = View.GONE
            onHeightChanged()
        }
    }
}

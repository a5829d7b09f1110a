/*
 * A collapsible info card. Tapping the title flips the expanded state, rotates the arrow and shows
 * or hides the expandable section, and the inner animated container uses the same duration as the
 * arrow rotation. bindProperty fills the icon, texts and colours from a QuadrantDialogProperty.
 */
package com.valmevik.todolist.activity.fragment.todo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.quadrant.QuadrantDialogProperty
import com.valmevik.todolist.databinding.ViewTypeQuadrantInfoBinding

class TypeQuadrantInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = ViewTypeQuadrantInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private val animationDuration = 300L
    private var expanded: Boolean = false

    var onStatusChanged : (isExpanded:Boolean)->Unit = {}
    init {
        binding.animatedContainer.animationDuration = animationDuration
        binding.ctnTitle.setOnClickListener {
            // Only taps report through onStatusChanged; calling setExpanded directly does not.
            setExpanded(!expanded)
            onStatusChanged(expanded)
        }
    }

    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        this.expanded = expanded
        // With animate false the duration is 0, so the arrow jumps straight to 90 or 0 degrees.
        binding.arrow.animate().rotation(if (expanded) 90f else 0f).setDuration(if (animate) animationDuration else 0).start()
        binding.expandable.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    fun bindProperty(property: QuadrantDialogProperty) {

        binding.icon.setImageResource(property.icon)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        binding.card.setCardBackgroundColor(Color.parseColor(property.surface))
        binding.suggestion.setBackgroundColor(Color.parseColor(property.primary))
        binding.title.setText(property.title)
        binding.desc.setText(property.desc)
        binding.example.setText(property.example)
        binding.suggestion.setText(property.suggestion)
        binding.example.setTextColor(Color.parseColor(property.onSurface))
    }
}

/*
 * Renders milepost templates as numbered items in a container and wires each one to a details
 * popup. setMileposts replaces the whole content, so it can be called again with a new list.
 */
package com.valmevik.todolist.aim.ui.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmevik.todolist.databinding.ViewAimMilepostPreviewBinding
import com.valmevik.todolist.databinding.ViewAimMilepostPreviewItemBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

/**
 * A horizontally scrolling row of the template's mileposts: number and title of each; a tap on
 * one opens its details popup.
 */
class AimMilepostPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached at construction, so the inflated layout becomes this FrameLayout's child.
     */
    private val binding = ViewAimMilepostPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMileposts(mileposts: List<GetTargetTemplateResponse.TargetMilepostTemplate>) {
        val container = binding.ctnMilepost
        // Old items are removed first, so repeated calls do not stack rows.
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        mileposts.forEachIndexed { index, milepost ->
            val item = ViewAimMilepostPreviewItemBinding.inflate(inflater, container, false)
            // Numbering is 1-based, so the first milepost shows 1, and that same number is passed
            // to the popup.
            val position = index + 1
            item.number.text = position.toString()
            item.title.text = milepost.title
            // Each listener captures its own position and milepost, so every item opens its own
            // entry.
            item.root.setOnClickListener {
                AimMilepostDetailsPopup.show(context, item.card, position, milepost)
            }
            container.addView(item.root)
        }
    }
}

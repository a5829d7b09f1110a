/*
 * Shows a main bar and a sub bar whose widths are a percentage of the root width, plus an optional
 * text label. The init block inflates the layout into this view and gives both bars the background
 * from the styled attribute, when one is set. applyPercentWidth clamps the progress to 0..100. It
 * then sizes the bar right away from the cached root width, or, before the first layout, waits for
 * a one-time global layout callback that caches the root size first.
 */
package com.valmevik.todolist.pet.feature.compoment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.CompomentProgressBarBinding

class ComponentProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: CompomentProgressBarBinding
    /**
     * This stays null until the first global layout callback fills it in, and nothing here updates
     * it after that.
     */
    private var rootWidth: Int? = null
    private var rootHeight: Int? = null

    init {
        binding = CompomentProgressBarBinding.bind(
            inflate(
                context, R.layout.compoment_progress_bar, this
            )
        )
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ComponentProgressBar
        )
        // Index 0 is the first attribute of the ComponentProgressBar styleable. When it is
        // missing, the bars keep the backgrounds from the layout.
        val background = typedArray.getDrawable(0)
        if (background != null) {
            binding.progressMain.background = background
            binding.progressSub.background = background
        }
        typedArray.recycle()
    }

    fun applyPercentWidth(view: View, progress: Float) {
        // Values outside the range are clamped: -5 becomes 0 and 150 becomes 100.
        var percent = progress
        if (progress < 0f) {
            percent = 0f
        }
        if (progress > 100f) {
            percent = 100f
        }
        val params = view.layoutParams
        if (rootWidth != null) {
            // For example, a root width of 300 px at 40 percent gives a bar width of 120 px.
            params.width = (rootWidth!! * (percent / 100f)).toInt()
            view.layoutParams = params
            requestLayout()
        } else {
            // The root width is only known after the first layout pass
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it runs only once and later layout
                    // passes do not reset the width.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // When several calls arrive before the first layout, each one registers its
                    // own listener, and only the first listener to run caches the root size.
                    if (rootWidth == null) {
                        rootWidth = binding.progressBarRoot.width
                        rootHeight = binding.progressBarRoot.height
                    }
                    params.width = (binding.progressBarRoot.width * (percent / 100f)).toInt()
                    view.layoutParams = params
                    requestLayout()
                }
            })
        }
    }


    fun setStyle(styleRes: Int) {
        binding.progressMain.background = ResourcesCompat.getDrawable(resources, styleRes, null)
        binding.progressSub.background = ResourcesCompat.getDrawable(resources, styleRes, null)
    }

    fun setMainProgress(progress: Float) {
        applyPercentWidth(binding.progressMain, progress)

    }

    fun setSubProgress(progress: Float) {
        applyPercentWidth(binding.progressSub, progress)
    }

    fun setProgressText(text: String) {
        // Blank text removes the label from the layout with GONE, but the text is still assigned.
        binding.tvText.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        binding.tvText.text = text
    }

    fun setSubProgressVisibility(visible: Boolean) {
        // INVISIBLE keeps the sub bar's space, so hiding it does not shift the layout.
        binding.progressSub.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

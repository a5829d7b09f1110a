package app.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Base of the page indicators: keeps the page count and the selected page, follows a ViewPager2
 * once [attachTo] is called, and redraws when either changes. Subclasses draw the indicator.
 */
open class BaseIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var pageSize: Int = 0
        private set

    var currentPosition: Int = 0
        private set

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@BaseIndicatorView.onPageSelected(position)
        }
    }

    /** Sets the number of pages; the layout is redone since the width depends on it. */
    fun setPageSize(size: Int) {
        pageSize = size.coerceAtLeast(0)
        requestLayout()
        invalidate()
    }

    /** Selects [position]; out-of-range positions are clamped to the pages. */
    open fun onPageSelected(position: Int) {
        currentPosition = if (pageSize == 0) 0 else position.coerceIn(0, pageSize - 1)
        invalidate()
    }

    /** Follows [pager]: takes its page count and current page, then each page it selects. */
    fun attachTo(pager: ViewPager2) {
        pager.unregisterOnPageChangeCallback(pageCallback)
        setPageSize(pager.adapter?.itemCount ?: 0)
        onPageSelected(pager.currentItem)
        pager.registerOnPageChangeCallback(pageCallback)
    }
}

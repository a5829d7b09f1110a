/*
 * Shows a list of home banners as a horizontal carousel that moves forward on its own. Each
 * constructor puts a ViewPager2 into this FrameLayout as its first child, turns swiping off and
 * attaches a LoopAdapter. That adapter's rows load the cover image and route taps to the banner's
 * target link. setData gives the list to the adapter and starts a coroutine that moves the pager
 * forward one page every three seconds. autoScrollJob holds that coroutine so a later setData or a
 * child removal can cancel it, and because LoopAdapter reports a huge count and wraps positions,
 * moving forward never runs out of pages.
 */
package com.valmevik.todolist.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemAdImageBinding
import com.valmevik.todolist.pet.core.network.model.HomeBanner
import app.analytics2.EventTracker
import app.ext.dpToPx
import app.extension.loadUrl
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.footer.BaseQuickAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class HorizontalAdViewPager : FrameLayout {
    /**
     * The running auto-scroll coroutine; it stays null when setData got an empty list or found no
     * lifecycle owner, and it is cancelled before each replacement.
     */
    private var autoScrollJob: Job? = null

    /**
     * Builds the pager as child 0, which setData and the ticker later fetch by index. A size of -1
     * is MATCH_PARENT on both axes, and with user input disabled only the auto-scroll changes
     * pages.
     */
    constructor(context: Context) : super(context) {
        val child = ViewPager2(context)
        addView(child, LayoutParams(-1, -1))
        child.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        child.isUserInputEnabled = false
        val loopAdapter = LoopAdapter()
        loopAdapter.addType<HomeBanner>(R.layout.item_ad_image, ItemAdImageBinding::bind).onInit { holder -> with(holder) {
            itemView.setOnClickListener {
                val lastClickTime = System.currentTimeMillis()
                // A tap goes through only when more than 1000 ms have passed since the last
                // accepted tap on this row, so taps at 5000 and 5600 ms act once; a Checkable row
                // skips the check.
                if (lastClickTime - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(lastClickTime)
                    // Rows without a targetLink ignore taps, so nothing is tracked and nothing is
                    // routed.
                    model.targetLink?.let {
                        EventTracker.trackEvent(
                            "my_banner_touch", mapOf(
                                "to" to it
                            )
                        )
                        AppPageRouter(getContext()).route(it.toUri())
                    }
                }
            }
        } }.onBind { holder, banner ->
            holder.getBinding<ItemAdImageBinding>().root.loadUrl(
                banner.coverImg,
                cornerRadius = 12.dpToPx(),
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }
        child.adapter = loopAdapter
    }

    /**
     * Same pager setup as the one-argument constructor, used for inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val child = ViewPager2(context)
        addView(child, LayoutParams(-1, -1))
        child.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        child.isUserInputEnabled = false
        val loopAdapter = LoopAdapter()
        loopAdapter.addType<HomeBanner>(R.layout.item_ad_image, ItemAdImageBinding::bind).onInit { holder -> with(holder) {
            itemView.setOnClickListener {
                val lastClickTime = System.currentTimeMillis()
                if (lastClickTime - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(lastClickTime)
                    model.targetLink?.let {
                        EventTracker.trackEvent(
                            "my_banner_touch", mapOf(
                                "to" to it
                            )
                        )
                        AppPageRouter(getContext()).route(it.toUri())
                    }
                }
            }
        } }.onBind { holder, banner ->
            holder.getBinding<ItemAdImageBinding>().root.loadUrl(
                banner.coverImg,
                cornerRadius = 12.dpToPx(),
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }
        child.adapter = loopAdapter
    }

    /**
     * Same pager setup again, also passing the default style attribute to FrameLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val child = ViewPager2(context)
        addView(child, LayoutParams(-1, -1))
        child.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        child.isUserInputEnabled = false
        val loopAdapter = LoopAdapter()
        loopAdapter.addType<HomeBanner>(R.layout.item_ad_image, ItemAdImageBinding::bind).onInit { holder -> with(holder) {
            itemView.setOnClickListener {
                val lastClickTime = System.currentTimeMillis()
                if (lastClickTime - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(lastClickTime)
                    model.targetLink?.let {
                        EventTracker.trackEvent(
                            "my_banner_touch", mapOf(
                                "to" to it
                            )
                        )
                        AppPageRouter(getContext()).route(it.toUri())
                    }
                }
            }
        } }.onBind { holder, banner ->
            holder.getBinding<ItemAdImageBinding>().root.loadUrl(
                banner.coverImg,
                cornerRadius = 12.dpToPx(),
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }
        child.adapter = loopAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val child = ViewPager2(context)
        addView(child, LayoutParams(-1, -1))
        child.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        child.isUserInputEnabled = false
        val loopAdapter = LoopAdapter()
        loopAdapter.addType<HomeBanner>(R.layout.item_ad_image, ItemAdImageBinding::bind).onInit { holder -> with(holder) {
            itemView.setOnClickListener {
                val lastClickTime = System.currentTimeMillis()
                if (lastClickTime - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(lastClickTime)
                    model.targetLink?.let {
                        EventTracker.trackEvent(
                            "my_banner_touch", mapOf(
                                "to" to it
                            )
                        )
                        AppPageRouter(getContext()).route(it.toUri())
                    }
                }
            }
        } }.onBind { holder, banner ->
            holder.getBinding<ItemAdImageBinding>().root.loadUrl(
                banner.coverImg,
                cornerRadius = 12.dpToPx(),
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }
        child.adapter = loopAdapter
    }

    override fun onViewRemoved(child: View?) {
        // Runs when any child leaves this layout; stopping the ticker here keeps it from stepping
        // a pager that was taken out.
        autoScrollJob?.cancel()
        super.onViewRemoved(child)
    }

    fun setData(list: List<HomeBanner>) {
        // Cancel first, so that repeated calls never leave two tickers moving the same pager.
        autoScrollJob?.cancel()
        // runCatching absorbs the failure if child 0 is missing or is not a ViewPager2, and the
        // method carries on to the empty check.
        runCatching {
            (getChildAt(0) as ViewPager2).adapter?.let {
                if (it is BaseQuickAdapter) {
                    it.setItems(list)
                }
            }
        }
        // An empty list still clears the adapter above, but no ticker starts, so currentItem never
        // moves over zero items.
        if (list.isEmpty()) {
            return
        }
        // Advance to the next page every 3 seconds while the view's lifecycle is active
        autoScrollJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // ticker(3000) waits 3000 ms before its first tick, so the first banner shows for a
            // full period.
            ticker(3000).consumeEach {
                (getChildAt(0) as? ViewPager2)?.apply {
                    // Moves to the next adapter position; with 3 banners, positions 0, 1, 2, 3
                    // show banners 1, 2, 3, 1 through the modulo in LoopAdapter.
                    currentItem += 1
                }
            }
        }
    }

    // Reports an effectively endless item count so the banners loop
    private class LoopAdapter : BaseQuickAdapter() {
        override fun getItemViewType(position: Int): Int {
            // Wraps the position into the data range before the base lookup, so position 7 with 3
            // items reads item 1.
            return super.getItemViewType(position % data.size)
        }

        override fun onBindViewHolder(holder: BaseViewHolder2<*>, position: Int) {
            // Binds the wrapped position, so a page far past the end of the list still shows a
            // real banner.
            super.onBindViewHolder(holder, position % data.size)
        }

        override fun getItemCount(): Int {
            // Returning zero items when empty also keeps the modulo calls above from ever dividing
            // by zero.
            return if (data.size > 0) Int.MAX_VALUE else 0
        }
    }
}

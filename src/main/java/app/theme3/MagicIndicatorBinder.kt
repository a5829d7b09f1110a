/*
 * Keeps a MagicIndicator in step with a ViewPager2 by passing every scroll-state, scroll-offset
 * and selection event on to it, and reports each newly selected page index to the caller.
 */
package app.theme3

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object MagicIndicatorBinder {
    fun bind(
        magicIndicator: MagicIndicator,
        viewPager2: ViewPager2,
        pageSelected: (index: Int) -> Unit
    ) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                // The indicator is updated before the caller's callback runs, so the callback
                // already sees the new selection.
                pageSelected.invoke(position)
            }
        })
    }
}

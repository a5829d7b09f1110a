/*
 * Gives ViewPager2 the fragment stored at each page position from a fixed list, with the list size
 * as the page count.
 */
package ui.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments: List<Fragment>
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    init {
        this.fragments = fragments
    }
}

/*
 * Feeds a ViewPager2 from a held list of fragment instances. All three constructors lead to the
 * FragmentManager and Lifecycle form, and setFragments replaces the whole list at once.
 */
package ui.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter : FragmentStateAdapter {

    private val fragments: MutableList<Fragment> = mutableListOf()

    constructor(fm: FragmentManager, lifecycle: Lifecycle) : super(fm, lifecycle)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

    override fun createFragment(position: Int): Fragment {
        // The stored instance is returned as-is rather than a new one being built, so each
        // position maps to one fixed fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setFragments(data: List<Fragment>){
        fragments.clear()
        fragments.addAll(data)
        notifyDataSetChanged()
    }
}

/*
 * Supplies one SquareListFragment page per SquareCategory to a ViewPager2, passing each fragment
 * its category under the "category" argument key, which the fragment reads back in onAttach.
 */
package adapter2

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmevik.todolist.network.entities.responses.square.SquareCategory

class SquareCategoryPagerAdapter(
    activity: AppCompatActivity,
    private val categories: List<SquareCategory>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val bundle = bundleOf("category" to categories[position])
        return SquareListFragment().apply {
            arguments = bundle
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}

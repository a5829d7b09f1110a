package zenretra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.planed.BasePlanedFragment
import app.ui.TodolistCalendar
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentOnePlanedBinding

/**
 * The plan tab's list view (PlanedHolderFragment's view type 1): a pager of days, each a
 * [PlanedPageHolder] listing that day's plans.
 */
class PlaceholderFragment : BasePlanedFragment<FragmentOnePlanedBinding>(FragmentOnePlanedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewpagerOne.adapter = PageAdapter(this)
        setupViewPager(binding.viewpagerOne)
    }

    override fun onDateChanged(fromNudge: Boolean, forceRefresh: Boolean) {
        // Nudge-driven changes leave the pager where it is. Calls that arrive while the binding is
        // cleared are dropped, since the next lines read it.
        if (fromNudge || isBindingCleared()) return
        currentPage = TodolistCalendar.getDaysSinceStart()
        // forceRefresh is passed as ViewPager2's smoothScroll flag, so a forced change animates to
        // the page and any other change jumps straight to it.
        binding.viewpagerOne.setCurrentItem(currentPage, forceRefresh)
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, so the pager is still reached through the binding
        // when its callback is removed.
        removeViewPagerCallback(binding.viewpagerOne)
        super.onDestroyView()
    }

    private class PageAdapter(private val fragment: PlaceholderFragment) : RecyclerView.Adapter<PlanedPageHolder>() {
        /**
         * The page count is the calendar's day range, so a position is a day index, the same
         * number onDateChanged computes.
         */
        override fun getItemCount(): Int = TodolistCalendar.daysBetweenRange

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanedPageHolder =
            PlanedPageHolder(LayoutInflater.from(parent.context).inflate(R.layout.planed_one_page_holder, parent, false), fragment)

        override fun onBindViewHolder(holder: PlanedPageHolder, position: Int) {
            // No position is passed, so the holder has to work out its own day when it loads the
            // plans.
            holder.bindTodoData()
        }

        override fun onViewRecycled(holder: PlanedPageHolder) {
            holder.refresh()
        }
    }
}

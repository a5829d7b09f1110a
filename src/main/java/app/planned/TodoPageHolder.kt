package app.planned

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import androidx.lifecycle.lifecycleScope
import app.planed.BasePlanedViewHolder
import app.quadrant.QuadrantUiEntity
import app.quadrant.TypeQuadrantView
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FragmentFourPlanedBinding
import com.valmevik.todolist.databinding.PlanedFourPageHolderBinding
import com.valmevik.todolist.databinding.QuadrantBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One day of the plan tab's quadrant view (a page of FourPlanedFragment's pager): the day's plans
 * split over the four quadrants by their type.
 */
class TodoPageHolder(view: View, fragment: FourPlanedFragment) :
    BasePlanedViewHolder<FragmentFourPlanedBinding>(view, fragment) {

    private val binding = PlanedFourPageHolderBinding.bind(view)

    /** The plans of the page's day as last loaded. */
    var allBeans: List<TodoBean> = emptyList()
        private set

    private val quadrants: List<Pair<QuadrantUiEntity, TypeQuadrantView>> = listOf(
        quadrant(binding.urgentNotImportant, QuadrantUiEntity.FIRST_QUADRANT),
        quadrant(binding.urgentImportant, QuadrantUiEntity.SECOND_QUADRANT),
        quadrant(binding.notUrgentNotImportant, QuadrantUiEntity.THIRD_QUADRANT),
        quadrant(binding.notUrgentImportant, QuadrantUiEntity.FOURTH_QUADRANT)
    )

    private fun quadrant(include: QuadrantBinding, uiEntity: QuadrantUiEntity) = uiEntity to TypeQuadrantView(
        include.root,
        fragment.requireContext(),
        fragment.viewLifecycleOwner.lifecycleScope,
        uiEntity,
        ::addToQuadrant,
        ::addToQuadrant,
        ::handleItemClick
    )

    /** A tap on a quadrant opens the add-plan dialog for this day and that quadrant. */
    private fun addToQuadrant(uiEntity: QuadrantUiEntity) {
        fragment.todolistCallback?.onUpdate(0, lastDate * 1000, uiEntity.type)
    }

    /** Screen bounds of the first plan shown in the quadrant of [type], null when it shows none. */
    fun getFirstItemRect(type: Int): Rect? {
        val (_, view) = quadrants.firstOrNull { it.first.type == type } ?: return null
        val first = view.include.findViewById<RecyclerView>(R.id.recyclerview)?.getChildAt(0) ?: return null
        return Rect().also { first.getGlobalVisibleRect(it) }
    }

    /** Fills [rect] with the screen bounds of the quadrant of [type]; false when it is not on screen. */
    fun isVisibleInRect(type: Int, rect: Rect): Boolean {
        val (_, view) = quadrants.firstOrNull { it.first.type == type } ?: return false
        return view.include.getGlobalVisibleRect(rect)
    }

    fun onBind() {
        bindTodoData()
    }

    fun onRecycled() {
        refresh()
    }

    override fun bindContent() {
        for ((_, view) in quadrants) {
            view.setCurrentDate(lastDate)
            view.bindLifecycle(fragment.viewLifecycleOwner)
        }
    }

    override fun updateContent() {
        val date = lastDate
        // The fragment's own scope, as PlanedPageHolder's: a plan saved elsewhere (the timeline) calls this while the
        // quadrant view is gone, and its view's lifecycle owner can't be had then.
        fragment.lifecycleScope.launch {
            val beans = withContext(Dispatchers.IO) {
                TodolistDatabase.getDatedTodoBeans(date)?.toList().orEmpty()
            }
            if (date != lastDate) return@launch
            allBeans = beans
            val byType = beans.groupBy { it.type }
            for ((uiEntity, view) in quadrants) {
                view.setupTodoBeansSafely(byType[uiEntity.type], beans.isNotEmpty())
            }
        }
    }

    override fun bindEmpty() {
        for ((_, view) in quadrants) {
            view.unbindLifecycle()
        }
    }
}

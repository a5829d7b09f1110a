package app.planned

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.log.LogUtils
import app.ui.TodolistCalendar

internal class ContributionAdapter constructor
    (private val fragment: FourPlanedFragment) :
    RecyclerView.Adapter<app.planned.TodoPageHolder>() {
    private val inflater: LayoutInflater
    override fun getItemCount(): Int {
        return TodolistCalendar.daysBetweenRange
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): app.planned.TodoPageHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view: View = inflater.inflate(
            com.valmevik.todolist.R.layout.planed_four_page_holder,
            parent, false
        )
        return app.planned.TodoPageHolder(
            view,
            fragment
        )
    }

    override fun onViewRecycled(holder: app.planned.TodoPageHolder) {
        holder.onRecycled()
    }

    override fun onBindViewHolder(holder: app.planned.TodoPageHolder, position: Int) {
        LogUtils.logVerboseWithTag(
            "INAN_CONTRIBUTION",
            "onBindViewHolder: $position"
        )
        holder.onBind()
    }

    init {
        // requireContext throws unless the fragment is attached, so the adapter can only be built
        // while it is.
        inflater = LayoutInflater.from(fragment.requireContext())
    }
}

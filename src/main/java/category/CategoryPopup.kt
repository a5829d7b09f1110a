/*
 * Shows a popup list whose rows are rebuilt from the database each time it drops down. The setters
 * fix the selection, the row kinds and the callbacks, and they take effect on the next reload.
 * reload reads categories and, if enabled, targets off the main thread, then rebuilds rows and
 * redraws on the main thread. A click records the picked id and calls the matching callback. The
 * add row opens a dialog, saves its result, broadcasts the change and reloads.
 */
package category

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.showDialogSafely
import app.ui.popup.SafePopupWindow
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoCatBean
import dialog.ClassEditDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewext.TextDrawableTarget
import widget.ext.intDpToPx

/**
 * The category chooser of the edit screen: the user's categories, then (when enabled) the aim
 * targets not yet done, then (when enabled) a "new category" row that opens [ClassEditDialog].
 * The selected category or target is marked by id.
 */
class CategoryPopup(private val activity: FragmentActivity) : SafePopupWindow(activity) {

    /**
     * The row kind decides the text, id and icon at bind time; Add has no id, so it never shows as
     * selected.
     */
    private sealed class Row {
        class Category(val bean: TodoCatBean) : Row()
        class Aim(val target: Target) : Row()
        object Add : Row()
    }

    private var mode: Int = 0
    private var selectedId: String? = null
    private var fragmentManager: FragmentManager? = null
    private var targetsEnabled = false
    private var addEnabled = false
    /**
     * Both callbacks default to no-op lambdas, so a click before the setters run does nothing.
     */
    private var onCategorySelected: (TodoCatBean) -> Unit = {}
    private var onTargetSelected: (Target) -> Unit = {}
    /**
     * reload rebuilds this list in full, and the adapter reads it on every bind.
     */
    private val rows = mutableListOf<Row>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Each row is a plain TextView built in code: 36dp tall, one line, with 12dp and 10dp side
        // margins.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(36)).apply {
                    setMargins(intDpToPx(12), 0, intDpToPx(10), 0)
                }
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = intDpToPx(6)
            }) {}

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            val row = rows[position]
            // Destructuring the Triple yields the label, the id used for the selection check, and
            // an icon URL or null.
            val (text, id, icon) = when (row) {
                is Row.Category -> Triple(row.bean.name, row.bean.id, row.bean.url)
                is Row.Aim -> Triple(row.target.title, row.target.id, row.target.icon)
                Row.Add -> Triple(textView.context.getString(R.string.new_category), null, null)
            }
            textView.text = text
            // A null id never matches, even when selectedId is also null.
            val selected = id != null && id == selectedId
            textView.setTextColor(Color.parseColor(if (selected) "#28292F" else "#A2A2A2"))
            // The check mark is set or cleared on every bind, because holders are reused between
            // rows.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (selected) R.drawable.rp_selected else 0, 0)
            icon?.let {
                // Glide scales the icon to 16dp and loads it into a TextDrawableTarget on this
                // TextView.
                Glide.with(textView).load(it).override(intDpToPx(16)).into(TextDrawableTarget(textView, 0))
            }
            // The position is read when the click happens, so the click reaches the row that holds
            // that position at that moment.
            holder.itemView.setOnClickListener { onRowClicked(rows[holder.absoluteAdapterPosition]) }
        }
    }

    init {
        contentView = RecyclerView(activity).apply {
            setBackgroundResource(R.drawable.ms_popup_card1)
            layoutManager = LinearLayoutManager(activity)
            adapter = this@CategoryPopup.adapter
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = intDpToPx(260)
        // PopupWindow handles outside touches through its background, so a transparent drawable
        // keeps the card look while isOutsideTouchable dismisses it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Being focusable lets the popup take key events such as back.
        isFocusable = true
    }

    fun setMode(mode: Int) { this.mode = mode }

    fun setSelectedId(id: String?) { selectedId = id }

    fun setFragmentManager(fm: FragmentManager) { fragmentManager = fm }

    fun setTargetsEnabled(enabled: Boolean) { targetsEnabled = enabled }

    fun setAddEnabled(enabled: Boolean) { addEnabled = enabled }

    fun setOnCategorySelected(action: (TodoCatBean) -> Unit) { onCategorySelected = action }

    fun setOnTargetSelected(action: (Target) -> Unit) { onTargetSelected = action }

    /**
     * The popup shows first and fills in when reload finishes, so it can briefly show old or no
     * rows.
     */
    override fun showAsDropDown(anchor: android.view.View?) {
        super.showAsDropDown(anchor)
        reload()
    }

    /** Reads the categories and (when enabled) the open targets, then redraws the list. */
    private fun reload() {
        // The load runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            // A null result from getAllCategories becomes an empty list.
            val categories = withContext(Dispatchers.IO) { TodolistDatabase.getAllCategories()?.toList().orEmpty() }
            val targets = if (targetsEnabled) {
                withContext(Dispatchers.IO) {
                    // first() takes one snapshot of each flow: in-progress targets, then
                    // not-started ones.
                    TodolistDatabase.observeTargets(Target.STATUS_IN_PROGRESS).first() +
                        TodolistDatabase.observeTargets(Target.STATUS_NOT_STARTED).first()
                }
            } else {
                emptyList()
            }
            // Rows are rebuilt only after both reads finish, so the adapter never binds a partly
            // filled list.
            rows.clear()
            categories.forEach { rows.add(Row.Category(it)) }
            targets.forEach { rows.add(Row.Aim(it)) }
            if (addEnabled) rows.add(Row.Add)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onRowClicked(row: Row) {
        when (row) {
            is Row.Category -> {
                selectedId = row.bean.id
                onCategorySelected(row.bean)
            }
            is Row.Aim -> {
                selectedId = row.target.id
                onTargetSelected(row.target)
            }
            Row.Add -> {
                // Falls back to the activity's fragment manager when setFragmentManager was never
                // called.
                val fm = fragmentManager ?: activity.supportFragmentManager
                ClassEditDialog(null) { isNew, category ->
                    activity.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // isNew picks insert or update for the returned category, done off the
                            // main thread.
                            if (isNew) TodolistDatabase.insertCategory(category) else TodolistDatabase.updateCategory(category)
                        }
                        // The change is broadcast to other pages before this list reloads to
                        // include it.
                        TodoCallback.notifyChange()
                        reload()
                    }
                }.showDialogSafely(fm)
            }
        }
    }
}

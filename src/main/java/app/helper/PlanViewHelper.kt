package app.helper

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import app.quadrant.ItemViewFactory
import app.quadrant.QuadrantStyle
import app.todo.views.TodoItemHolder
import app.todo.views.TodoItemHolder.ItemViewHolder
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ext.setOnClickListenerDebounced
import kotlinx.coroutines.Dispatchers

object PlanViewHelper {


    /**
     * Runs only when the toggle sits in a view tree with a lifecycle owner; otherwise the ?. chain
     * skips the whole update and nothing is written. The coroutine belongs to that owner, so it is
     * cancelled if the owner is destroyed.
     */
    private fun bindToggleClick(
        holder: ItemViewHolder,
        bean: TodoBean,
        uiEntity: QuadrantStyle,
        onFinishStatusChanged: () -> Unit,
        clickView: View
    ) {
        val lifecycleOwner = holder.toggle.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycleScope?.launch {
            // Flipped before the database write so that the write and the restyle below both use
            // the new value; e.g. false becomes true and the row gets the checked icon.
            bean.finished = !bean.finished
            // The write runs in the context from Dispatchers.IO. The view updates after it resume in
            // lifecycleScope, which runs on the main thread.
            withContext(Dispatchers.IO) {
                TodolistDatabase.updateTodoFinishStatus(bean, bean.finished)
            }
            // Highlighted and abandoned are passed as false, so a tapped row only ever shows the
            // finished or the unchecked style.
            applyItemStyle(
                holder.toggle, holder.title, uiEntity,
                bean.finished,
                false,false
            )
            onFinishStatusChanged()
            TodoCallback.notifyChange()
        }
    }

    fun setupSubPlan(
        context: Context,
        data: List<TodoBean>,
        uiEntity: QuadrantStyle,
        container: LinearLayout,
        subPlanItemFactory: ItemViewFactory<out TodoItemHolder>,
        onFinishStatusChanged: () -> Unit
    ) {
        // Clearing first makes repeated calls rebuild the list instead of appending duplicate
        // rows.
        container.removeAllViews()
        data.forEachIndexed { idx, bean ->
            val factory = subPlanItemFactory.createView(context)
            factory.init(container, bean, idx, uiEntity)
            container.addView(factory.itemView)
            val holderRef = factory.viewHolder
            // A factory without a view holder still adds its row, but that row gets no title,
            // style or click handler.
            holderRef?.let { h ->
                h.title.text = bean.title
                applyItemStyle(
                    h.toggle,
                    h.title,
                    uiEntity,
                    bean.finished,
                    false,false
                )
                h.toggle.setOnClickListenerDebounced {
                    bindToggleClick(h, bean, uiEntity, onFinishStatusChanged, it)
                }
            }
        }
    }

    fun applyItemStyle(
        toggle: ImageView,
        title: TextView,
        uiEntity: QuadrantStyle,
        isFinished: Boolean,
        isHighlighted: Boolean = false,
        isAbandoned: Boolean = false
    ) {
        LogUtils.logDebugWithTag("InanTest","PlanViewHelper->"+uiEntity.isRepeat)
        // Finished or abandoned rows are dimmed to half opacity; e.g. finished=true,
        // abandoned=false gives 0.5 on both views.
        toggle.alpha = if (isFinished || isAbandoned) 0.5f else 1.0f
        title.alpha = if (isFinished || isAbandoned) 0.5f else 1.0f

        val ctx = title.context
        val greyColor =  Color.parseColor("#6D6E72")
        val highlightColor =  Color.parseColor("#28292f")
        // Abandoned takes precedence over finished: an item that is both shows iconDrawableAbandon and has no
        // strike-through.
        when {
            isAbandoned -> {

                title.setTextColor(greyColor)
                title.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL))
                // Clears only the strike-through bit and keeps the other paint flags.
                title.paintFlags = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                toggle.setImageResource(uiEntity.iconDrawableAbandon)

            }

            isFinished -> {

                title.setTextColor(greyColor)
                title.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL))
                title.paintFlags = title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                toggle.setImageResource(uiEntity.iconDrawableChecked)

            }

            else -> {
                title.setTextColor(highlightColor
                )
                // Open items are the only ones drawn bold and dark; highlighted changes just the
                // icon, to the part-checked one.
                title.setTypeface(title.typeface, Typeface.BOLD)
                title.paintFlags =
                    title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                toggle.setImageResource(
                    if (isHighlighted) uiEntity.iconDrawablePartChecked
                    else uiEntity.iconDrawableUncheck
                )

            }
        }
    }

}

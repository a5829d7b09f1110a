package com.valmevik.todolist.collectionbox

import widget.ext.intDpToPx
import kotlinx.coroutines.CoroutineScope
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.calendar.getDayOfMonth
import app.calendar.getMonthNumber
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.quadrant.AbstractTodoAdapter
import app.quadrant.ListItemViewHolder
import app.quadrant.ListUIEntity
import app.quadrant.TodoAdapterHost
import app.quadrant.TodoBeanItem
import app.todo.diff.TodoBeanItemViewBinder
import app.todo.diff.TodoItemComparator
import app.ui.ClickUtils
import app.ui.ext.gone
import app.ui.ext.visible
import app.widget8.CalendarDialog
import challenge.findFragmentActivity
import app.planned.ContentViewFactory
import com.valmevik.todolist.database.bean.isCompleted
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.RvItemCollectionBoxTodoBinding
import viewext.loadImage
import widget.ext.isNotNullOrEmpty
import widget.ext.setOnClickListenerDebounced
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.valmevik.todolist.R

/**
 * Every callback defaults to a no-op, so callers pass only the ones they need; positions passed to
 * them are absolute adapter positions.
 */
class CollectionBoxTodoAdapter(
    private val scope: CoroutineScope,
    private val onSelectedStatusChanged: (Int, Boolean) -> Unit = { _, _ -> },
    private val onTitleClicked: (Int) -> Unit = { _ -> },
    private val onTypeCheckChanged: (Int, Int) -> Unit = { _, _ -> },
    private val onCategorySelected: (Int, String?) -> Unit = { _, _ -> },
    private val onDateSelected: (Int, Long, Int?) -> Unit = { _, _, _ -> },
) : ListAdapter<CollectionBoxTodoAdapter.CollectionBoxItem, CollectionBoxTodoAdapter.ViewHolder>(DIFF_CALLBACK) {

    // As a data class, equality covers all three fields, so flipping editMode or isChecked alone
    // makes areContentsTheSame false and rebinds the row.
    data class CollectionBoxItem(
        val todoBeanItem: TodoBeanItem,
        val editMode: Boolean,
        val isChecked: Boolean
    )

    /**
     * The plan rows seen as plain TodoBeanItems, for the shared toggle and sub-plan helpers. A list
     * submitted through it keeps each row's edit and check flags by position.
     */
    private val host = object : TodoAdapterHost {
        override fun getTodoItem(position: Int): TodoBeanItem = getItem(position).todoBeanItem

        override fun getCurrentList(): List<TodoBeanItem> =
            this@CollectionBoxTodoAdapter.currentList.map { it.todoBeanItem }

        override fun submitList(list: List<TodoBeanItem>) {
            val rows = this@CollectionBoxTodoAdapter.currentList
            this@CollectionBoxTodoAdapter.submitList(list.mapIndexed { index, item ->
                rows.getOrNull(index)?.copy(todoBeanItem = item) ?: CollectionBoxItem(item, false, false)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RvItemCollectionBoxTodoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Both modes share one layout and one view type, so a recycled holder may come from either
    // mode; each bind method shows its own container and hides the other.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item.editMode) {
            bindEditMode(holder, position)
        } else {
            bindNormalMode(holder, position)
        }
    }

    fun bindNormalMode(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val bean = getItem(position).todoBeanItem
        // A row without a bean returns before any view is touched.
        val todoBean = bean.bean ?: return

        binding.editCtn.gone()
        binding.normalCtn.visible()

        // Resets the white card and border, which bindEditMode may have replaced with a grey card
        // and no border on the same holder.
        binding.card.setCardBackgroundColor(Color.WHITE)
        binding.border.visible()
        setTypeFlagColor(binding.typeFlag, todoBean.type)

        // The row style depends on type and repeat flag, while sub-plans and the divider line
        // below use the type with repeat forced to false.
        val style = ListUIEntity.ofType(todoBean.type, todoBean.repeatFlag)
        // showPosition is true only when at least one sub-plan is finished; an absent sub-plan
        // list counts as false.
        TodoBeanItemViewBinder.applyTitleStyle(
            title = holder.title,
            leadingIv = holder.leadingIcon,
            toggle = holder.toggle,
            accessoryIv = holder.trailingIcon,
            uiEntity = style,
            lastDone = todoBean.finished,
            planBean = todoBean,
            showPosition = bean.subPlans?.any { it.finished } ?: false,
            scrollTo = todoBean.abandoned,
            isBannerShown = false
        )
        TodoBeanItemViewBinder.loadImage(
            holder,
            bean.url,
            intDpToPx(20)
        )

        val subItemStyle = ListUIEntity.ofType(todoBean.type, false)
        val subPlans = bean.subPlans.orEmpty()
        // With no sub-plans the line turns INVISIBLE and keeps its space, while the action
        // container is removed from layout with GONE.
        binding.line
            .apply { visibility = if (subPlans.isEmpty()) View.INVISIBLE else View.VISIBLE }
            .setBackgroundColor(Color.parseColor(subItemStyle.lineColor))
        holder.actionContainer?.visibility = if (subPlans.isEmpty()) View.GONE else View.VISIBLE
        // Passing host as the adapter means sub-plan changes made by the helper are resubmitted
        // through host.submitList, which keeps each row's flags by position.
        val subItems = TodoBeanItemViewBinder.bindSubItems(
            context = binding.root.context,
            scope = scope,
            adapter = host,
            data = subPlans,
            parentUIEntity = style,
            uiEntity = subItemStyle,
            parent = holder,
            subPlanItemFactory = ContentViewFactory.instance1,
            checkListAnim = true
        )

        holder.title.text = todoBean.title
        holder.title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The listener passes itself and a 2000 ms delay to ClickUtils before reporting
                // the position.
                ClickUtils.setDelayedClickListener(v, this, 2_000)
                onTitleClicked(holder.absoluteAdapterPosition)
            }
        })
        // The toggle listener gets the same host and the sub-item views just built, so toggling
        // acts on this row's current sub-plans.
        holder.accessoryView?.setOnClickListener(
            AbstractTodoAdapter.OnToggleClickListener(scope, host, holder, style, true, subItems)
        )

        if (todoBean.description.isNotNullOrEmpty()) {
            binding.description.visibility = View.VISIBLE
            binding.description.text = todoBean.description
        } else {
            binding.description.visibility = View.GONE
        }

        // Stops and rewinds the fireworks animation to the start, since a recycled holder may
        // still be mid-play from another row.
        holder.fireworks.pauseAnimation()
        holder.fireworks.cancelAnimation()
        holder.fireworks.progress = 0f

        // Quadrant icon for the item's type
        val typeResId = when (todoBean.type) {
            // Types 0 to 3 get their own icons; any other value, including -1, uses the unknown
            // icon.
            0 -> R.drawable.type_icon1
            1 -> R.drawable.type_icon2
            2 -> R.drawable.type_icon3
            3 -> R.drawable.type_icon4
            else -> R.drawable.type_icon_unknown
        }
        binding.type.setImageResource(typeResId)
        // The popup always dismisses on a pick but reports only when the picked type differs from
        // the bound one.
        binding.type.setOnClickListenerDebounced {
            SelectQuadrantPopup.show(
                binding.type.context, binding.type, todoBean.type,
                onTypeCheckChanged = { popup, type ->
                    if (todoBean.type != type) {
                        onTypeCheckChanged(holder.absoluteAdapterPosition, type)
                    }
                    popup.dismiss()
                }
            )
        }

        binding.categoryIcon.visibility = if (bean.url.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        binding.categoryIcon.loadImage(bean.url)
        binding.categoryName.text = if (bean.categoryName.isNotNullOrEmpty()) bean.categoryName else "无分类"

        binding.categoryCtn.setOnClickListenerDebounced {
            // Without a FragmentActivity in the context chain the click does nothing; the callback
            // fires only for a category id that differs from the bound cid.
            val activity = binding.categoryCtn.context.findFragmentActivity() ?: return@setOnClickListenerDebounced
            SelectCategoryPopup.show(
                activity, binding.categoryCtn, todoBean.cid,
                onSelected = { cid ->
                    if (todoBean.cid != cid) {
                        onCategorySelected(holder.absoluteAdapterPosition, cid)
                    }
                }
            )
        }

        binding.today.setOnClickListenerDebounced {
            // For type -1 a quadrant must be picked first and is passed as the third argument;
            // otherwise null is passed. Unlike the type icon, this path reports even if the picked
            // type equals the current one.
            if (todoBean.type == -1) {
                SelectQuadrantPopup.show(
                    binding.type.context,
                    binding.type,
                    todoBean.type,
                    onTypeCheckChanged = { popup, type ->
                        onDateSelected(
                            holder.absoluteAdapterPosition,
                            DateTimeUtil.todayStartSeconds(),
                            type,
                        )
                        popup.dismiss()
                    }
                )
            } else {
                onDateSelected(
                    holder.absoluteAdapterPosition,
                    DateTimeUtil.todayStartSeconds(),
                    null,
                )
            }
        }

        binding.tomorrow.setOnClickListenerDebounced {
            // Same flow as the today button, but with tomorrow's start in seconds.
            if (todoBean.type == -1) {
                SelectQuadrantPopup.show(
                    binding.type.context,
                    binding.type,
                    todoBean.type,
                    onTypeCheckChanged = { popup, type ->
                        onDateSelected(
                            holder.absoluteAdapterPosition,
                            DateTimeUtil.tomorrowStartSeconds(),
                            type,
                        )
                        popup.dismiss()
                    }
                )
            } else {
                onDateSelected(
                    holder.absoluteAdapterPosition,
                    DateTimeUtil.tomorrowStartSeconds(),
                    null,
                )
            }
        }

        binding.otherDate.setOnClickListenerDebounced {
            if (todoBean.type == -1) {
                // The quadrant popup is dismissed before the calendar opens, and the chosen type
                // is kept by the closure until a date is picked.
                SelectQuadrantPopup.show(
                    binding.type.context,
                    binding.type,
                    todoBean.type,
                    onTypeCheckChanged = { popup, type ->
                        popup.dismiss()
                        CalendarDialog(
                            binding.otherDate.context,
                            true,
                            false,
                            { millis, _ ->
                                onDateSelected(
                                    holder.absoluteAdapterPosition,
                                    DateTimeUtil.startOfDayEpochSeconds(millis!!),
                                    type,
                                )
                            },
                            {},
                        ).apply {
                            // The calendar is scrolled to the current time only after show().
                            show()
                            scrollToDate(System.currentTimeMillis())
                        }
                    }
                )
            } else {
                CalendarDialog(
                    binding.otherDate.context,
                    true,
                    false,
                    { millis, _ ->
                        onDateSelected(
                            holder.absoluteAdapterPosition,
                            DateTimeUtil.startOfDayEpochSeconds(millis!!),
                            null,
                        )
                    },
                    {},
                ).apply {
                    show()
                    scrollToDate(System.currentTimeMillis())
                }
            }
        }

        // A beginTime of 0 shows the category chip and hides the date; any other value hides the
        // category and shows the date label instead.
        if (bean.bean?.beginTime == 0L) {
            binding.categoryCtn.visibility = View.VISIBLE
            binding.date.visibility = View.GONE
        } else {
            binding.categoryCtn.visibility = View.GONE
            binding.date.visibility = View.VISIBLE
            val calendar = Calendar.getInstance()
            // beginTime is kept in seconds, while Calendar takes milliseconds.
            calendar.timeInMillis = (bean.bean?.beginTime ?: 0L) * 1000
            val epochSeconds = DateTimeUtil.toEpochSeconds(calendar)
            // toDays truncates toward zero; for example, a begin second exactly two days before
            // today's start gives 172800 seconds and so 2. A begin day after today gives a
            // negative count and falls to the last branch.
            val days = TimeUnit.SECONDS.toDays(DateTimeUtil.todayStartSeconds() - epochSeconds)
            val sDate = "${calendar.getMonthNumber()}月${calendar.getDayOfMonth()}日"
            // Counts 0, 1 and 2 get fixed words; any other count is shown as the number with a
            // suffix.
            val sDiffDay = if (days == 0L) {
                "今天"
            } else if (days == 1L) {
                "昨天"
            } else if (days == 2L) {
                "前天"
            } else {
                "${days}天前"
            }
            binding.date.text = "$sDate，$sDiffDay"
        }
    }

    fun bindEditMode(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val collectionBoxItem = getItem(position)
        val bean = collectionBoxItem.todoBeanItem
        val todoBean = bean.bean ?: return

        binding.normalCtn.gone()
        binding.editCtn.visible()

        setTypeFlagColor(binding.typeFlag, todoBean.type)
        // A checked row gets a white card with border; an unchecked one gets a grey card with no
        // border.
        if (collectionBoxItem.isChecked) {
            binding.card.setCardBackgroundColor(Color.WHITE)
            binding.border.visible()
        } else {
            binding.card.setCardBackgroundColor(Color.parseColor("#f2f2f3"))
            binding.border.gone()
        }
        binding.editCheckBox.isSelected = collectionBoxItem.isChecked
        // The click reports the inverse of isChecked as captured at bind time, so the owner must
        // submit a list with the new flag for the next click to flip it back.
        binding.editCtn.setOnClickListenerDebounced {
            onSelectedStatusChanged(holder.absoluteAdapterPosition, !collectionBoxItem.isChecked)
        }

        // An image url takes precedence over the category name. The name branch runs only when the
        // name is non-empty, so taking its first character cannot go out of range.
        if (bean.url.isNotNullOrEmpty() || bean.categoryName.isNotNullOrEmpty()) {
            binding.editCategory.visible()
            if (bean.url.isNotNullOrEmpty()) {
                binding.editTvCategory.gone()
                binding.editIvCategory.visible()
                binding.editIvCategory.loadImage(bean.url)
            } else {
                binding.editIvCategory.gone()
                binding.editTvCategory.visible()
                binding.editTvCategory.text = bean.categoryName?.substring(0, 1)
            }
        } else {
            binding.editCategory.gone()
        }
        binding.editCategory.alpha = if (todoBean.isCompleted()) 0.5F else 1.0F
        binding.editTitle.text = todoBean.title
        binding.editTitle.alpha = if (todoBean.isCompleted()) 0.5F else 1.0F
        // The strike flag is set or cleared each time, since a recycled TextView keeps the paint
        // flags of the last row bound to it.
        binding.editTitle.paintFlags = if (todoBean.isCompleted()) {
            binding.editTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.editTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    // Type -1 gets a transparent flag; any other type uses the line colour of its non-repeating
    // style, the same colour as the sub-plan divider.
    fun setTypeFlagColor(view: View, typeId: Int) {
        if (typeId == -1) {
            view.setBackgroundColor(Color.TRANSPARENT)
            return
        }
        view.setBackgroundColor(Color.parseColor(ListUIEntity.ofType(typeId, false).lineColor))
    }

    class ViewHolder(val binding: RvItemCollectionBoxTodoBinding) : ListItemViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CollectionBoxItem>() {
            override fun areItemsTheSame(
                oldItem: CollectionBoxItem,
                newItem: CollectionBoxItem
            ): Boolean {
                // Rows match by bean id alone; two rows that both lack a bean compare equal here
                // because null equals null.
                val result = oldItem.todoBeanItem.bean?.id == newItem.todoBeanItem.bean?.id
                LogUtils.logInfoWithTag("INAN_COLLECTION_BOX", "CollectionBoxAdapter areItemsTheSame:$result")
                return result
            }

            override fun areContentsTheSame(
                oldItem: CollectionBoxItem,
                newItem: CollectionBoxItem
            ): Boolean {
                val result = oldItem == newItem &&
                    TodoItemComparator.areContentsSame(oldItem.todoBeanItem, newItem.todoBeanItem)
                LogUtils.logInfoWithTag("INAN_COLLECTION_BOX", "CollectionBoxAdapter areContentsTheSame:$result")
                return result
            }
        }
    }
}

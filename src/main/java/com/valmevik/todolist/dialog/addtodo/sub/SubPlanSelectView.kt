/*
 * An editable sub-plan input: the user types a title, adds it to the top of a list, taps an entry
 * to edit it, deletes entries, or long-presses to reorder. Text goes from etSub through the add
 * button's click handler into SubPlanAdapter, using addItem for new entries and saveItem for
 * edits. The adapter reports each change through its callback. The view then animates the list
 * height, capped at three 35dp rows, and passes every frame's height to
 * functionLayoutHeightChanged. The adapter's default callback does nothing, so the view reacts to
 * changes only after setCallback has been called.
 */
package com.valmevik.todolist.dialog.addtodo.sub

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import challenge.findFragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.randomMd5Id
import com.valmevik.todolist.databinding.RvItemAddSubPlanBinding
import com.valmevik.todolist.databinding.ViewSubPlanBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.crypto.Md5Hasher
import widget.ext.clearText
import app.ext.dp2px
import widget.ext.hasText
import widget.ext.setOnClickListenerDebounced
import app.log.LogUtils.logVerboseWithTag
import app.popup2.VipChecker
import app.todo.subplan.SubPlanEditor
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import app.ui.UserEventReporter

/**
 * 子计划输入，可编辑
 */
class SubPlanSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    SubPlanEditor {

    /**
     * Passing true attaches the inflated layout to this FrameLayout as its child.
     */
    private val binding = ViewSubPlanBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = SubPlanAdapter()
    /**
     * Inserts at the top through addItem, which fires callback(0, 0) and so triggers the height
     * animation.
     */
    override fun setName(title: String) {
        adapter.addItem(title)

    }

    /**
     * The type argument is ignored. This replaces the title of the entry marked by the adapter's
     * editingId, or adds a new entry if no entry matches.
     */
    override fun setNameAndType(title: String, type: Int) {
        adapter.saveItem(title)
    }

    val editText: AppCompatEditText
        get() = binding.etSub

    /**
     * The keyboard's Enter or Done acts like tapping the add button, and returning true consumes
     * the action. The third test matches actionId 0, which is the value of KeyEvent.ACTION_DOWN.
     */
    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (KeyEvent.KEYCODE_ENTER == actionId || EditorInfo.IME_ACTION_DONE == actionId || actionId == KeyEvent.ACTION_DOWN) {
            binding.tvSubAdd.performClick()
            true
        } else {
            false
        }
    }

    /**
     * Rebuilt on every read, in display order: newest first unless the user has reordered the
     * list.
     */
    override val subPlans: List<String>
        get() = adapter.titles

    /**
     * True from tapping an entry (operate 2) until the next successful add tap. It chooses between
     * saving and adding, and it skips the limit check.
     */
    private var editing = false
    /**
     * The view's own reaction runs first, then the caller's callback receives the same operate and
     * position.
     */
    override fun setCallback(callback: (Int, Int) -> Unit) {
        // operate：0 新增，1 删除，2 编辑
        adapter.callback = { operate: Int, pos: Int ->
            when (operate) {
                0 -> {
                    UserEventReporter.reportEvent("newplan_subplan_add_touch")
                    // Animates from the current height to the capped height, for example two
                    // entries give dp2px(70).
                    animateListHeight(binding.rv, binding.rv.height, computeListHeight())
                    // New entries go in at index 0, so scrolling to 0 keeps the new one in view.
                    binding.rv.scrollToPosition(0)
                }

                1 -> {
                    UserEventReporter.reportEvent("newplan_subplan_delete_touch")
                    animateListHeight(binding.rv, binding.rv.height, computeListHeight())

                }

                2 -> {
                    // Loads the tapped title into the input with the cursor at its end, so the
                    // next add tap saves over that entry.
                    editing = true
                    val text = adapter.titles[pos]
                    binding.etSub.setText(text)
                    binding.etSub.setSelection(text.length)
                }
            }

            callback(operate, pos)
        }
    }


    /**
     * Set to the target height as soon as an animation starts, not when it finishes.
     */
    var listHeight = 0
    private var heightAnimator: ValueAnimator? = null
    var functionLayoutHeightChanged: ((listHeight: Int) -> Unit)? = null

    /**
     * Cancelling first stops two animators from writing the height at once. Callers pass
     * rv.height, so a new animation starts from wherever an interrupted one stopped.
     */
    private fun animateListHeight(view: View, from: Int, to: Int) {
        listHeight = to
        heightAnimator?.cancel()
        logVerboseWithTag("INAN_COLLECTION_BOX", "from=$from, to=$to")
        heightAnimator = ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { updateAnimator ->
                view.updateLayoutParams {
                    height = updateAnimator.animatedValue as Int
                    functionLayoutHeightChanged?.invoke(height)
                }
            }
        }
        heightAnimator!!.start()
    }

    /**
     * The list height is the entry count capped at three, times 35dp. For example, five entries
     * give min(5, 3) * 35 = 105dp, and no entries give 0.
     */
    private fun computeListHeight(): Int {
        return dp2px(adapter.items.size.coerceAtMost(3) * 35)
    }


    init {
        binding.etSub.setOnEditorActionListener(editorActionListener)
        binding.ivSubDelete.setOnClickListenerDebounced {
            binding.etSub.clearText()
        }
        binding.tvSubAdd.setOnClickListenerDebounced {
            val size = adapter.items.size
            val activity = context.findFragmentActivity()
            // When VipChecker.checkSubPlanLimit returns true for the current count, the add is
            // abandoned. Edits skip this check, and so does a context with no FragmentActivity.
            if (!editing && activity != null && VipChecker.checkSubPlanLimit(activity, size)) {
                return@setOnClickListenerDebounced
            }
            val value = binding.etSub.text.toString()
            // Only an empty string is rejected here. Whitespace-only text passes.
            if (value.isEmpty()) {
                ToastUtils.showLong("请输入子计划内容")
                return@setOnClickListenerDebounced
            }
            if (editing) {
                setNameAndType(value, 0)
            } else {
                setName(value)
            }
            // The input is cleared and edit mode ends after both a save and an add.
            binding.etSub.clearText()
            editing = false
        }

        binding.etSub.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // When the input has text, the delete icon shows, the add button is fully opaque
                // and the icon changes. Otherwise the delete icon is hidden but keeps its space
                // (INVISIBLE), and the add button is dimmed to half opacity.
                val nonNull = s?.toString().hasText()

                binding.ivSubDelete.visibility = if (nonNull) View.VISIBLE else View.INVISIBLE
                binding.tvSubAdd.alpha = if (nonNull) 1f else 0.5f
                binding.viewIcon.setBackgroundResource(if (nonNull) R.drawable.icon_add_sp else R.drawable.icon_add_s)
            }

        })
        binding.rv.isLongPressDragEnabled = true
        setItemMoveListener(binding.rv) { src, target ->
            val items = adapter.items
            // A missing holder rejects the move by returning false.
            val from: Int = src?.absoluteAdapterPosition ?: return@setItemMoveListener false
            val to = target?.absoluteAdapterPosition ?: return@setItemMoveListener false
            // The backing list is moved before the adapter is told, so rebinding shows the moved
            // order.
            val tmp = items.removeAt(from)
            items.add(to, tmp)
            adapter.notifyItemMoved(from, to)
            true
        }
        binding.rv.setAdapter(adapter)
    }

    class SubPlanAdapter : RecyclerView.Adapter<SubPlanAdapter.SubPlanViewHolder>() {
        /**
         * Holds the id rather than a position, so the entry being edited is still found after
         * inserts, moves or deletes. If that entry was deleted, saveItem adds the text as a new
         * entry.
         */
        private var editingId: String? = null
        val items: MutableList<SubItem> = ArrayList()

        var callback: (operate: Int, pos: Int) -> Unit = { _, _ -> }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPlanViewHolder {
            val binding = RvItemAddSubPlanBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            val holder = SubPlanViewHolder(binding)
            binding.ivDelete.setOnClickListenerDebounced {
                // The position is read at click time, so it stays correct after moves. The item is
                // removed before the callback fires, so computeListHeight already sees the smaller
                // size.
                val position = holder.absoluteAdapterPosition
                removeItem(position)
                // 删除
                callback(1, position)
            }
            binding.tv.setOnClickListenerDebounced {
                // editingId is set before the callback, so the later saveItem can find this entry.
                editingId = items[holder.absoluteAdapterPosition].id
                // 编辑
                callback(2, holder.absoluteAdapterPosition)
            }
            return holder
        }

        override fun onBindViewHolder(holder: SubPlanViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tv.text = item.title

        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The callback fires after the insert, so the height computed from items.size includes the
         * new entry.
         */
        fun addItem(data: String) {

            items.add(0, SubItem(title = data))
            notifyItemInserted(0)
            // 新增
            callback(0, 0)
        }

        fun removeItem(position: Int) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }

        /**
         * Looks the entry up by editingId. On a miss it adds the text as a new entry (firing
         * callback 0), and in both cases editingId is cleared afterwards.
         */
        fun saveItem( data: String) {
            var index = items.indexOfFirst { editingId == it.id }
            if (index == -1) {
                addItem(data)
            } else {
                // copy keeps the id, so the entry keeps its identity after the edit.
                items[index] = items[index].copy(title = data)
                notifyItemChanged(index)
            }

            editingId = null
        }
        val titles: List<String>

            get() = items.map(SubItem::title)
        /**
         * Each new entry gets a random id by default, which is the key saveItem matches on.
         */
        data class SubItem(
            val id: String = Md5Hasher.randomMd5Id(),
            val title: String
        )

        class SubPlanViewHolder(val binding: RvItemAddSubPlanBinding) :
            RecyclerView.ViewHolder(binding.root) {

        }

    }

    /**
     * crossinline is needed because p is called inside the anonymous listener object.
     * onItemDismiss is empty, so a swipe-dismiss changes nothing.
     */
    private inline fun setItemMoveListener(
        view: SwipeRecyclerView,
        crossinline p: (RecyclerView.ViewHolder?, RecyclerView.ViewHolder?) -> Boolean
    ) {
        view.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder?,
                targetHolder: RecyclerView.ViewHolder?
            ): Boolean = p(srcHolder, targetHolder)

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {
            }
        })
    }
}

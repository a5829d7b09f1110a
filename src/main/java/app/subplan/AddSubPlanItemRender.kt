/*
 * Renders the rows of a sub-plan editing list, where bind picks by view type between an existing
 * sub-plan row and the trailing row for adding one. Nothing is changed here; every edit goes to
 * actionOperator as an action code (0 add, 1 delete, 2 toggle finished, 3 title edit) with the
 * adapter, a position and a payload. Text watchers are kept per view so a recycled view drops its
 * old one before rebinding.
 */
package app.subplan

import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.database.bean.TodoBean
import view.getClickInterval
import view.getGlobalLastClickTime
import view.getLastClickTime
import view.setClickInterval
import view.setGlobalLastClickTime
import view.setLastClickTime
import java.util.WeakHashMap

/**
 * 子计划编辑列表item的渲染
 */
class AddSubPlanItemRender(
    val adapter: SubPlanAdapter,
    val config: PlanDrawableConfig,
    val actionOperator: (SubPlanAdapter, Int, Int, Any) -> Unit = { _, _, _, _ -> }  // 隔离View的操作，下放给外部自行完成
) {

    // Holds the watcher last attached to each recycled text view; weak keys let discarded views
    // drop out without explicit cleanup.
    private val watchers = WeakHashMap<TextView, TextWatcher>()

    fun bind(subPlan: TodoBean, viewHolder: SubPlanAdapter.SubPlanVH) {
        when (viewHolder.viewType) {
            0 -> bindSubPlanItem(subPlan, viewHolder)
            1 -> bindAddPlanItem(viewHolder)
        }
    }

    fun bindSubPlanItem(subPlan: TodoBean, viewHolder: SubPlanAdapter.SubPlanVH) {
        val binding = viewHolder.subPlanBinding ?: return

        val finished = subPlan.finished
        // item状态
        binding.ivSelector.setImageResource(config.finishedDrawableSelector)
        binding.ivSelector.isSelected = finished
        binding.ivDelete.setImageResource(config.deleteDrawableRes)

        // item内容
        watchers.remove(binding.tvTitle)?.let { binding.tvTitle.removeTextChangedListener(it) }
        binding.tvTitle.run {
            setText(subPlan.title)
            // 颜色
            setTextColor(Color.parseColor(if (finished) "#6D6E72" else "#28292F"))
            // 删除线
            paintFlags = if (finished) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }


        // 删除
        binding.ivDelete.run {
            setClickInterval(1000L)
            setOnClickListener {
                val current = System.currentTimeMillis()
                // Throttles against the shared last-click time: with the 1000 ms interval, a click
                // at 5400 after one recorded at 5000 is ignored, and delete and finish clicks
                // share that timestamp.
                if (current - getGlobalLastClickTime() > getClickInterval()) {
                    // 更新数据：位置，操作类型为删除
                    actionOperator.invoke(
                        adapter,
                        1,
                        viewHolder.absoluteAdapterPosition,
                        Unit
                    )
                    setGlobalLastClickTime(current)
                }
            }
        }

        // 勾选
        binding.ivSelector.run {
            setClickInterval(1000L)
            setOnClickListener {
                val current = System.currentTimeMillis()
                if (current - getGlobalLastClickTime() > getClickInterval()) {
                    // 更新数据：位置，操作类型为完成计划
                    // 取反
                    actionOperator.invoke(
                        adapter,
                        2,
                        viewHolder.absoluteAdapterPosition,
                        !it.isSelected
                    )
                    setGlobalLastClickTime(current)
                }
            }
        }

        // 标题
        val titleWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The position is read when the edit happens, not at bind time, so it follows the
                // row if items above it were added or removed.
                val position = viewHolder.absoluteAdapterPosition
                actionOperator.invoke(adapter, 3, position, s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.tvTitle.addTextChangedListener(titleWatcher)
        watchers[binding.tvTitle] = titleWatcher
    }

    fun bindAddPlanItem(viewHolder: SubPlanAdapter.SubPlanVH) {
        val binding = viewHolder.addSubPlanBinding ?: return

        // 根据输入框输入内容更新“添加”按钮状态
        watchers.remove(binding.et)?.let { binding.et.removeTextChangedListener(it) }
        val etWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The add button is shown only while the field holds text; INVISIBLE keeps its
                // space in the layout.
                binding.tvAddPlan.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.et.addTextChangedListener(etWatcher)
        watchers[binding.et] = etWatcher

        // “完成”按钮单击事件
        binding.et.setOnEditorActionListener { textView, actionId, event ->
            if (IME_ACTION_UNSPECIFIED == actionId || IME_ACTION_DONE == actionId) {
                submitText(binding.et)
                true
            } else {
                false
            }
        }

        // “添加”按钮UI
        binding.et.hint = binding.et.resources.getString(
            if (adapter.itemCount > 1) com.valmevik.todolist.R.string.add_sub_plan_item_continue else com.valmevik.todolist.R.string.add_sub_plan_item
        )
        binding.viewAdd.setImageResource(config.addDrawableRes)

        // “添加”按钮单击事件
        binding.tvAddPlan.run {
            setClickInterval(1000L)
            setOnClickListener {
                val current = System.currentTimeMillis()
                // 更新数据：子计划标题，无需子计划ID
                if (current - getLastClickTime() > getClickInterval()) {
                    submitText(binding.et)
                    setLastClickTime(current)
                }
            }
        }
    }

    /**
     * 提交文本到todolist
     */
    private fun submitText(text: EditText) {
        val title = text.text.toString()
        // An empty field only shows a toast and nothing is reported.
        if (title.isEmpty()) {
            ToastUtils.showLong("请输入子计划内容")
            return
        }

        // 清空内容
        text.text?.clear()

        // 外部记录数据
        actionOperator.invoke(adapter, 0, adapter.itemCount, title)
    }
}

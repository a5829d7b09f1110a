package com.valmevik.todolist.activity.fragment

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import androidx.core.content.res.ResourcesCompat
import app.time.TimeUtils
import app.ui.UserEventReporter

class PlanListChooser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TodoPickerPopup.CategoryChooseListener {
    var mCategoryChooseListener: TodoPickerPopup.CategoryChooseListener? = null
    /**
     * Declared above the init block so it already exists when getInternalViews adds it to the row.
     */
    private val label: TextView = TextView(context).apply {
        includeFontPadding = false
        setTextColor(Color.parseColor("#28292F"))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        maxLines = 1
        typeface = ResourcesCompat.getFont(context, R.font.font_regular)
    }
    /**
     * Assigned in getInternalViews during init, before any click can read it.
     */
    private lateinit var mArrow: ImageView
    private var beans: MutableList<TodoBean> = arrayListOf()
    private var checkId: String = ""
    private var checkedTime = 0L
    private var popup: TodoPickerPopup? = null
    var showing = false
        private set
    private var planId: String? = null

    init {
        val bg = View(context)
        bg.setBackgroundResource(R.drawable.bg_rounded_list_category)
        addView(bg, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(getInternalViews(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private fun getInternalViews(): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setOnClickListener {
            planId?.let { id ->
                UserEventReporter.reportMap("widget_plan_chooser_touch", mapOf("plan" to id))
            }
            // Called on every tap, before the popup opens.
            mCategoryChooseListener?.onChooseCancelled()
            mArrow.setImageResource(R.drawable.ic_img_arrow_down_gray)
            // Popup width matches the measured width of the row it drops down from.
            val popup = TodoPickerPopup(layout.context, layout.measuredWidth)
            popup.bindTodos(beans, checkId, checkedTime)
            popup.categoryChooseListener = this@PlanListChooser
            // Dismissal clears showing and turns the arrow back up; while the popup is open the
            // arrow points down.
            popup.setOnDismissListener {
                showing = false
                mArrow.setImageResource(R.drawable.ic_img_arrow_top_gray)
            }
            // Kept so dismissPopup can close the most recently opened popup.
            this@PlanListChooser.popup = popup
            showing = true
            popup.showAsDropDown(layout)
        }
        layout.addView(
            label,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(intDpToPx(12), 0, 0, 0)
                // Weight 1 lets the label take the free width, which pushes the arrow to the right
                // edge.
                weight = 1f
            }
        )
        mArrow = ImageView(layout.context)
        mArrow.setImageResource(R.drawable.ic_img_arrow_top_gray)
        mArrow.scaleType = ImageView.ScaleType.CENTER
        mArrow.setPadding(
            intDpToPx(4),
            intDpToPx(12),
            intDpToPx(12),
            intDpToPx(11)
        )
        layout.addView(
            mArrow,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return layout
    }

    override fun onPlanSelected(bean: TodoBean) {
        label.text = bean.title
        mCategoryChooseListener?.onPlanSelected(bean)
    }

    override fun onChooseCancelled() {
        mCategoryChooseListener?.onChooseCancelled()
    }

    override fun onChooseShown() {
        mCategoryChooseListener?.onChooseShown()
    }

    /**
     * Changes only what the next opened popup marks as checked; the label is not updated.
     */
    fun setCheckState(id: String, checkedTime: Long) {
        this.checkId = id
        this.checkedTime = checkedTime
    }

    fun bindBeans(beans: List<TodoBean>, checkID: String, checkedTime: Long, planId: String? = null) {
        if (beans.isNotEmpty()) {
            // The title comes from the first bean whose id equals checkID, else the first whose
            // pid equals it, else the first bean. For example, with A (id 1) and B (id 2, pid 9),
            // checkID 9 shows B's title. An empty list leaves the label as it was.
            val title = beans.filter { it.id == checkID }.let {
                if (it.isNotEmpty()) {
                    return@let it[0].title
                }
                val s = beans.filter { it.pid == checkID }.let {
                    if (it.isNotEmpty()) {
                        return@let it[0].title
                    }
                    beans[0].title
                }
                return@let s
            }
            label.text = title
        }
        // An empty checkID keeps the previous selection, while checkedTime is always replaced.
        if (checkID.isNotEmpty()) {
            checkId = checkID
        }
        this.checkedTime = checkedTime
        this.beans.clear()
        this.beans.addAll(beans)
        // A fixed extra entry is appended after the bound beans, so the popup list always ends
        // with it and is never empty.
        val todoBean = TodoBean("新建计划", TimeUtils.todayStartSeconds(), 3, null, "", 0L, null, 0, 0L)
        this.beans.add(todoBean)
        this.planId = planId
    }

    fun dismissPopup() {
        popup?.dismiss()
    }
}

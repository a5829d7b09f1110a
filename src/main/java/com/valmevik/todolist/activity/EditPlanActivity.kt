package com.valmevik.todolist.activity

import widget.ext.intDpToPx
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout
import com.valmevik.todolist.activity.timepicker.PlanTimePickerDialog
import com.valmevik.todolist.database.SystemCalendarHelper
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.ActivityEditPlanBinding
import com.umeng.analytics.MobclickAgent
import com.valmevik.todolist.App as ContextHolder
import com.valmevik.todolist.TodoCallback
import picker.ClockPickListener
import dialog.RepeatTipsDialog
import app.share.CategoryPopup
import ui.CategoryPopupDismissListener
import ui.DateOption
import ui.EditPlanActionListener
import ui.EditPlanClickListener
import ui.OtherDateChangeListener
import ui.OtherDatePickListener
import app.time.TimeUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BaseActivity gets Inflater to build the binding. The activity listens only to the confirm
 * button, and it is also the scope for the launch calls in onClick.
 */
class EditPlanActivity : BaseActivity<ActivityEditPlanBinding>(Inflater),
    View.OnClickListener {

    /**
     * Selected day in seconds, multiplied by 1000 wherever a Date is built; 0 stands for the
     * no-date tab.
     */
    var date = 0L
    var categoryId: String? = null
    var title: String? = null
    var description: String? = null
    /**
     * Alarm time in seconds, as showClockTime(clock * 1000) shows; 0 means no alarm, as in
     * resetClock.
     */
    var clock = 0L
    /**
     * Repeat rule text in RRULE form, which getRepeatLabel reads; null for a plan that does not
     * repeat.
     */
    var rule: String? = null

    var categoryPopup: CategoryPopup? = null

    // 重复计划当天对应的子计划，用于显示完成状态
    var mTodoBeanRule: TodoBean? = null

    // 被编辑的计划，新建计划时为 null
    var originalBean: TodoBean? = null

    // 选中的分类
    var selectedCategory: TodoCatBean? = null

    /**
     * Four fixed entries whose index equals the tab position: 0 today, 1 tomorrow, 2 another day,
     * 3 no date.
     */
    val dateOptions: MutableList<DateOption> = ArrayList()

    /**
     * The text views and the Lottie views are filled in the same order, so index n in both lists
     * belongs to quadrant n.
     */
    val quadrantTextViews: MutableList<TextView> = ArrayList()
    val quadrantLotties: MutableList<LottieAnimationView> = ArrayList()

    // 分类
    val categories: MutableList<TodoCatBean> = ArrayList()

    /**
     * Starts at 1 but is replaced in onCreate by the "type" extra or by the plan's own type.
     */
    var quadrant = 1

    /**
     * Runs at construction, before onCreate, so the dates and texts are ready when onCreate builds
     * the tabs. Tomorrow is taken from the same Calendar after adding one day of month.
     */
    init {
        val cal = Calendar.getInstance()
        val today = TimeUtils.dayStartSeconds(cal)
        dateOptions.add(DateOption(today, "今天"))
        cal.add(Calendar.DAY_OF_MONTH, 1)
        val tomorrow = TimeUtils.dayStartSeconds(cal)
        dateOptions.add(DateOption(tomorrow, "明天"))
        // -1 marks the "other" option as having no picked day yet; onTabSelected checks for this
        // value.
        dateOptions.add(DateOption(-1L, "其它"))
        dateOptions.add(DateOption(0L, "无日期"))
    }

    /**
     * A single listener instance is shared by all four quadrant text views.
     */
    val quadrantClickListener = EditPlanClickListener(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are read with !!, so the screen needs an extras bundle. "date" is in
        // seconds.
        date = intent.extras!!.getLong("date")
        quadrant = intent.extras!!.getInt("type")
        // When a plan is passed in, its fields replace the defaults and the intent's "type".
        originalBean = intent.extras?.getParcelable("todo_bean")
        if (originalBean != null) {
            title = originalBean!!.title
            description = originalBean!!.description
            quadrant = originalBean!!.type
            clock = originalBean!!.clockTime
            rule = originalBean!!.rule
            // 计划标题
            binding.title.setText(title)
            // 文字描述
            binding.description.setText(description)
            // 正确显示闹钟与重复
            if (clock != 0L) {
                // The stored clock is in seconds and the label formatter needs milliseconds.
                showClockTime(clock * 1000)
            }
            if (rule != null) {
                binding.tvRepeat.text = getRepeatLabel(rule!!)
                binding.tvRepeat.setTextColor(COLOR_TEXT_DARK)
            }
            // Picks the tab that starts selected. For example, a date equal to tomorrow's value
            // selects option 1. Any other nonzero date selects option 2, which takes that date and
            // a label such as "05.17" in place of the -1 marker.
            when (date) {
                dateOptions[0].date -> dateOptions[0].selected = true
                dateOptions[1].date -> dateOptions[1].selected = true
                dateOptions[3].date -> dateOptions[3].selected = true
                else -> {
                    dateOptions[2].selected = true
                    dateOptions[2].text = DATE_FORMAT.format(Date(date * 1000))
                    dateOptions[2].date = date
                }
            }

            // The per-day child plan is read only for repeating plans, and the finish icon below
            // needs it with !! in that case.
            if (originalBean!!.rule != null) {
                mTodoBeanRule = intent.extras?.getParcelable("todo_bean_rule")
                Log.e("mTodoBeanRule", mTodoBeanRule.toString())
            }
        }

        // A null result adds nothing to categories here.
        val allCategories = TodolistDatabase.getAllCategories()
        allCategories?.apply {
            categories.addAll(this)
        }

        selectedCategory =
            if (originalBean?.cid != null) TodolistDatabase.getCategoryById(originalBean?.cid!!)
            else TodoCatBean.ALL

        Log.e("mSelectedTodoCatBean", selectedCategory.toString())

        // categoryId stays null for ALL, so a plan edited under ALL is saved without a category.
        if (selectedCategory != null && selectedCategory != TodoCatBean.ALL) {
            categoryId = selectedCategory?.id
        }
        binding.chooser.text = selectedCategory?.name

        Log.d("接收分类数组", allCategories!!.size.toString())
        // The popup is 84 dp, converted to pixels, and uses the inner popup background.
        categoryPopup = CategoryPopup(
            this,
            intDpToPx(84),
            R.drawable.inner_popup_bg
        ).apply {
            // ALL goes first, so the user can clear the category from the same list.
            val newCategories: MutableList<TodoCatBean> = ArrayList()
            newCategories.add(TodoCatBean.ALL)
            newCategories.addAll(this@EditPlanActivity.categories)
            Log.d("_TL_", "接收分类数组：" + this@EditPlanActivity.categories.joinToString())
            setItems(newCategories.toTypedArray(), selectedCategory!!)
            // Keeps selectedCategory, categoryId and the chooser label consistent. Choosing ALL
            // sets categoryId to null rather than to ALL's id.
            listener = object : CategoryPopup.CategorySelectListener {
                override fun onCategorySelected(categoryBean: TodoCatBean) {
                    Log.d("_TL_", "选择了分类 $categoryBean")
                    selectedCategory = categoryBean
                    if (categoryBean != TodoCatBean.ALL) {
                        categoryId = selectedCategory!!.id
                    } else {
                        categoryId = null
                    }
                    binding.chooser.text = categoryBean.name
                }
            }
            setOnDismissListener(CategoryPopupDismissListener(this@EditPlanActivity))
        }

        // 重复计划：遮罩拦截触摸
        if (originalBean != null && originalBean!!.rule != null) {
            // For repeating plans the mask takes the touches, and a tap on it goes to
            // EditPlanClickListener with code 1.
            binding.mask.setInterceptTouchEvent(true)
            binding.mask.setOnClickListener(EditPlanClickListener(this, 1))
        }

        val tabLayout = binding.tab
        // The first child of TabLayout is checked with is before use. When it is a LinearLayout,
        // it gets middle dividers with 14 dp padding.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is LinearLayout) {
            tabStrip.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerPadding = intDpToPx(14)
                dividerDrawable =
                    resources.getDrawable(R.drawable.add_plan_vertical_line, null)
            }
        }
        // Each tab's tag is its option's date as a Long; onTabSelected casts the tag back with as
        // Long.
        for (option in dateOptions) {
            tabLayout.addTab(tabLayout.newTab().apply {
                setText(option.text)
                tag = option.date
            }, option.selected)
        }
        // A mutable holder shared by the tab listener and OtherDatePickListener, so both see the
        // tab that currently counts as selected.
        val selectedTab = Ref.ObjectRef<TabLayout.Tab?>().apply {
            element = tabLayout.getTabAt(tabLayout.selectedTabPosition)

            element?.apply {
                // Starting on the no-date tab hides the clock and repeat row at once, without the
                // fade used later.
                if (position == 3) {
                    binding.clockAndRepeat.alpha = 0f
                }
            }
        }
        // This listener is added after the tabs, so the selection made while adding them does not
        // run onTabSelected, and date keeps its value from the intent.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The "other" tab with its -1 tag opens a date-only picker and leaves date
                // untouched here; OtherDatePickListener gets the layout, the holder and the tab.
                if (tab.position == 2 && tab.tag == -1L) {
                    val pickListener = OtherDatePickListener(
                        this@EditPlanActivity,
                        tabLayout,
                        selectedTab,
                        tab
                    )
                    PlanTimePickerDialog(this@EditPlanActivity, null).apply {
                        activity = this@EditPlanActivity
                        todo = null
                        style = "normal"
                        gravity = 17
                        width = -1
                        height = -1
                        showTime = false
                        showSeconds = false
                        showWeekday = false
                        year = 0
                        month = 0
                        day = 0
                        hour = 0
                        minute = 0
                        isTimePicker = false
                        listener = pickListener
                    }.show()
                } else {
                    // Other tabs give their stored day directly, for example 0 for the no-date
                    // tab.
                    date = tab.tag as Long
                    selectedTab.element = tab
                }
                // Fades the clock and repeat row out over 250 ms on the no-date tab, and back in
                // on any other tab.
                binding.clockAndRepeat.animate()
                    .alpha(if (tab.position == 3) 0f else 1f)
                    .setDuration(250L)
                    .start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Leaving the "other" tab after a day has been picked, so its tag is no longer -1,
                // opens a date-only picker bound to OtherDateChangeListener for that tab.
                if (tab.position == 2 && tab.tag != -1L) {
                    val changeListener = OtherDateChangeListener(
                        this@EditPlanActivity,
                        tab
                    )
                    PlanTimePickerDialog(this@EditPlanActivity, null).apply {
                        activity = this@EditPlanActivity
                        todo = null
                        style = "normal"
                        gravity = 17
                        width = -1
                        height = -1
                        showTime = false
                        showSeconds = false
                        showWeekday = false
                        year = 0
                        month = 0
                        day = 0
                        hour = 0
                        minute = 0
                        isTimePicker = false
                        listener = changeListener
                    }.show()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.chooser.setOnClickListener(EditPlanActionListener(this, 0))

        // This order fixes the quadrant numbering: 0 urgent not important, 1 urgent important, 2
        // not urgent not important, 3 not urgent important.
        quadrantTextViews.add(binding.tvUrgentNotImportant)
        quadrantTextViews.add(binding.tvUrgentImportant)
        quadrantTextViews.add(binding.tvNotUrgentNotImportant)
        quadrantTextViews.add(binding.tvNotUrgentImportant)
        for (quadrant in quadrantTextViews) {
            quadrant.setOnClickListener(quadrantClickListener)
        }
        quadrantLotties.add(binding.lottieUrgentNotImportant)
        quadrantLotties.add(binding.lottieUrgentImportant)
        quadrantLotties.add(binding.lottieNotUrgentNotImportant)
        quadrantLotties.add(binding.lottieNotUrgentImportant)

        // 根据是否输入标题，设置按钮状态
        binding.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.button.setBackgroundResource(
                    if (s.isNullOrBlank()) R.drawable.add_plan_btn_not else R.drawable.add_plan_btn
                )
            }
        })
        // Each control passes its own code to the shared listener classes, for example 2 for the
        // clock icon and 3 for the repeat label.
        binding.clockAction.setOnClickListener(EditPlanClickListener(this, 2))
        binding.tvClock.setOnClickListener(EditPlanActionListener(this, 1))
        binding.tvRepeat.setOnClickListener(EditPlanClickListener(this, 3))
        binding.back.setOnClickListener(EditPlanActionListener(this, 2))
        binding.button.setOnClickListener(this)

        // Highlights the starting quadrant, and also sends the quadrant analytics event.
        selectQuadrant(quadrant)

        // 重复计划的完成状态取自当天的子计划
        binding.finish.setImageResource(
            if (originalBean?.rule != null) {
                if (mTodoBeanRule!!.finished) R.drawable.edit_plan_check
                else R.drawable.edit_plan_uncheck
            } else {
                if (originalBean?.finished == true) R.drawable.edit_plan_check
                else R.drawable.edit_plan_uncheck
            }
        )
        binding.finish.setOnClickListener(EditPlanClickListener(this, 4))
        binding.delete.setOnClickListener(EditPlanActionListener(this, 3))
    }

    /**
     * Stores the quadrant, darkens its label and plays its animation. The index must be 0 to 3 for
     * both lists, or the list lookup throws. Other quadrants' views are not reset here.
     */
    fun selectQuadrant(quadrant: Int) {
        // The event name tells a new plan from an edited one.
        val event = if (originalBean == null) "newplan_quadrants_touch" else "editplan_quadrants_touch"
        // Quadrants are reported counting from 1, so quadrant 0 is sent as "1".
        val value = (quadrant + 1).toString()
        if (TextUtils.isEmpty(value)) {
            Log.e("onEvent", event)
            MobclickAgent.onEvent(ContextHolder.context, event)
        } else {
            MobclickAgent.onEvent(ContextHolder.context, event, value)
        }
        this@EditPlanActivity.quadrant = quadrant
        quadrantTextViews[quadrant].setTextColor(COLOR_TEXT_DARK)
        quadrantLotties[quadrant].let {
            it.visibility = View.VISIBLE
            it.playAnimation()
        }
    }

    /**
     * Matches on prefixes, and only the interval-1 forms get a label. For example,
     * "RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=MO" gives the weekly label, while
     * "RRULE:FREQ=WEEKLY;INTERVAL=2;BYDAY=MO" gives an empty string.
     */
    fun getRepeatLabel(rrule: String): String {
        return when {
            rrule.startsWith("RRULE:FREQ=DAILY;INTERVAL=1") -> "每日"
            rrule.startsWith("RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=") -> "每周"
            rrule.startsWith("RRULE:FREQ=MONTHLY;INTERVAL=1;BYMONTHDAY=") -> "每月"
            rrule.startsWith("RRULE:FREQ=YEARLY;INTERVAL=1;BYMONTH=") -> "每年"
            else -> ""
        }
    }

    /**
     * Clears the alarm and puts the label and icon back to their off state. The icon tag "next"
     * records which image is showing.
     */
    fun resetClock() {
        clock = 0L
        binding.tvClock.text = "未开启"
        binding.tvClock.setTextColor(COLOR_TEXT_LIGHT)
        binding.clockAction.apply {
            setImageResource(R.drawable.right_next)
            tag = "next"
        }
    }

    /**
     * Takes milliseconds and formats hours and minutes with the default locale and time zone. For
     * example, 09:05 shows as "09:05". The tag becomes "close" to match the close image.
     */
    fun showClockTime(clock: Long) {
        binding.tvClock.text = SimpleDateFormat("HH:mm").format(Date(clock))
        binding.tvClock.setTextColor(COLOR_TEXT_DARK)
        binding.clockAction.apply {
            setImageResource(R.drawable.add_plan_close)
            tag = "close"
        }
    }

    /**
     * A time-only picker: isTimePicker and showTime are true, the date fields are zeroed, and the
     * result goes to ClockPickListener with code 1.
     */
    fun showTimePicker() {
        val pickListener = ClockPickListener(this, 1)
        PlanTimePickerDialog(this, null).apply {
            activity = this@EditPlanActivity
            todo = null
            style = "normal"
            gravity = 17
            width = -1
            height = -1
            showTime = true
            showSeconds = false
            showWeekday = false
            year = 0
            month = 0
            day = 0
            hour = 0
            minute = 0
            isTimePicker = true
            listener = pickListener
        }.show()
    }

    /**
     * Handles request code 1. Any denied permission leads to a toast and a cleared alarm;
     * otherwise the time picker opens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // any() is false for an empty result array, so that case also goes on to the time
                // picker.
                if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    Toast.makeText(this, "申请权限失败，请打开日历权限", Toast.LENGTH_LONG).show()
                    resetClock()
                    return
                }
                showTimePicker()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Runs only for the confirm button. A blank title stops here with a toast, before any field is
     * read.
     */
    override fun onClick(view: View) {
        val planTitle = binding.title.text
        if (planTitle.isNullOrBlank()) {
            Toast.makeText(this, "请设置计划的标题", Toast.LENGTH_LONG).show()
            return
        }
        Log.i("_TL_", "点击确定后搜集到当前添加/编辑对话框中的信息：")

        // A blank description is stored as null, so it compares equal to a plan that has no
        // description.
        title = binding.title.text.toString()
        binding.description.text.toString().let {
            description = if (it.isBlank()) null else it
        }

        // clockRef and ruleRef are the clock and rule to save, handed by reference to the dialog
        // callbacks and coroutines below. With no date (date == 0) both are dropped, so a plan
        // without a date never keeps a clock or a repeat rule.
        val clockRef = Ref.LongRef()
        clockRef.element = clock
        val ruleRef = Ref.ObjectRef<String?>()
        ruleRef.element = rule
        if (date == 0L) {
            clockRef.element = 0L
            ruleRef.element = null
        }
        // The log shows the date with DATE_FORMAT, so 0 prints as the epoch day.
        Log.i("_TL_", "时间：$date，格式化后：" + DATE_FORMAT.format(Date(date * 1000)))
        Log.i("_TL_", "分类：${selectedCategory?.name}，ID：$categoryId")
        Log.i("_TL_", "标题：$title")
        Log.i("_TL_", "描述：$description")
        Log.i("_TL_", "类型：$quadrant")
        Log.i("_TL_", "闹钟时间：${clockRef.element}")
        Log.i("_TL_", "重复规则：${ruleRef.element}")

        // Masks each line of the keywords file in filesDir wherever it appears in the title or
        // description, and logs the time this takes.
        if (title != null || description != null) {
            val before = System.currentTimeMillis()
            // 用关键词文件中的词屏蔽标题与描述
            File(filesDir, "keywords").forEachLine { line ->
                if (title?.contains(line) == true) {
                    // Each match becomes as many asterisks as the word has characters. For
                    // example, a line "abc" turns "xabcx" into "x***x".
                    title = title!!.replace(line, "*".repeat(line.length))
                }
                if (description?.contains(line) == true) {
                    description = description!!.replace(line, "*".repeat(line.length))
                }
            }
            Log.d("_TL_", "耗时：" + (System.currentTimeMillis() - before))
        }
        // The code shown saves only when an original plan exists.
        if (originalBean != null) {
            try {
                // The selected tab's label and quadrant + 1 go to analytics. Any exception here is
                // caught so it cannot stop the save.
                val date = binding.tab.getTabAt(binding.tab.selectedTabPosition)?.text
                if (date != null) {
                    MobclickAgent.onEvent(
                        ContextHolder.context,
                        "editplan_ok_touch",
                        mapOf("date" to date.toString(), "type" to (quadrant + 1).toString())
                    )
                }
            } catch (e: Throwable) {
                // 忽略统计异常
            }
            Log.d("_TL_", "当前为修改计划 ${originalBean!!.title}")
            Log.i("_TL_", "源计划为：$originalBean")
            // All seven saved fields are compared, with date against beginTime. If nothing
            // differs, the screen closes with no write and no success toast.
            if (title == originalBean!!.title
                && categoryId == originalBean!!.cid
                && description == originalBean!!.description
                && date == originalBean!!.beginTime
                && quadrant == originalBean!!.type
                && clockRef.element == originalBean!!.clockTime
                && ruleRef.element == originalBean!!.rule) {
                Log.w("_TL_", "计划 ${originalBean!!.title} 啥也没改诶")
                finish()
                return
            }
            // 如果源计划是重复计划，弹窗询问一下
            if (originalBean!!.rule != null) {
                // A repeating original asks the user how far the change reaches. The choice and
                // whether the new rule is null pick one of four routines, each launched in the
                // activity's scope with the shared refs.
                RepeatTipsDialog().apply {
                    // The whole-series choice keeps a repeating plan when a rule remains, and
                    // otherwise turns it into a single-day plan.
                    onAllSelected = {
                        if (ruleRef.element != null) {
                            Log.d("_TL_", "直接修改重复计划 ${originalBean!!.title}")
                            this@EditPlanActivity.launch {
                                updateRepeatPlan(
                                    this@EditPlanActivity,
                                    clockRef,
                                    ruleRef
                                )
                            }
                        } else {
                            Log.d(
                                "_TL_",
                                "将重复计划 ${originalBean!!.title} 转成单日计划"
                            )
                            this@EditPlanActivity.launch {
                                convertRepeatToSingle(
                                    this@EditPlanActivity,
                                    clockRef,
                                    ruleRef
                                )
                            }
                        }
                    }
                    // The partial choice sets originalBean.endTime on the main thread before the
                    // routine is launched. It then splits the series when a rule remains, or keeps
                    // the series and adds a single plan when it does not.
                    onPartSelected = {
                        if (ruleRef.element != null) {
                            Log.d(
                                "_TL_",
                                "将重复计划 ${originalBean!!.title} 拆成两段"
                            )
                            originalBean!!.endTime = date
                            this@EditPlanActivity.launch {
                                splitRepeatPlan(
                                    this@EditPlanActivity,
                                    clockRef,
                                    ruleRef
                                )
                            }
                        } else {
                            Log.d(
                                "_TL_",
                                "保留重复计划 ${originalBean!!.title} 并插入一个单日计划"
                            )
                            originalBean!!.endTime = date
                            this@EditPlanActivity.launch {
                                keepRepeatAndAddSingle(
                                    this@EditPlanActivity,
                                    clockRef,
                                    ruleRef
                                )
                            }
                        }
                    }
                }.show(supportFragmentManager, null)
            // 原计划为非重复模式
            } else {
                if (ruleRef.element != null) {
                    Log.d("_TL_", "将非重复计划修改为重复计划：$originalBean")
                    // 能进到这里说明至少修改了时间或者重复规则
                    launch {
                        // The new plan takes beginTime from the selected date and the masked title
                        // and description; its id is read after the insert.
                        val newTodo = TodoBean(
                            title = this@EditPlanActivity.title!!,
                            beginTime = date,
                            clockTime = clockRef.element,
                            rule = ruleRef.element,
                            cid = categoryId,
                            description = description,
                            type = quadrant
                        )
                        // The database writes and the calendar calls run on the IO dispatcher.
                        // finishWithSuccess runs only after withContext returns.
                        withContext(Dispatchers.IO) {
                            // 先插入新计划
                            TodolistDatabase.insertTodoBeans(newTodo)
                            // 然后更新原计划，并以 pid 关联新计划
                            with(originalBean!!) {
                                beginTime = this@EditPlanActivity.date
                                cid = categoryId
                                title = this@EditPlanActivity.title!!
                                description = this@EditPlanActivity.description
                                type = quadrant
                                clockTime = clockRef.element
                                rule = ruleRef.element
                                pid = newTodo.id
                                sort = originalBean!!.sort
                                finished = originalBean!!.finished
                                // syncCalendar runs before updateTodoBean so that any calendar id
                                // it assigns to this bean is written too.
                                syncCalendar(this@EditPlanActivity, this)
                                TodolistDatabase.updateTodoBean(this)
                            }
                        }
                        finishWithSuccess(this@EditPlanActivity)
                    }
                } else {
                    Log.d("_TL_", "修改非重复计划：$originalBean")
                    // A single plan edited as a single plan is updated in place on the IO
                    // dispatcher, with its calendar event synced first.
                    launch {
                        withContext(Dispatchers.IO) {
                            with(originalBean!!) {
                                beginTime = this@EditPlanActivity.date
                                endTime = 0  // 单日计划不设 end
                                cid = categoryId
                                title = this@EditPlanActivity.title!!
                                description = this@EditPlanActivity.description
                                type = quadrant
                                clockTime = clockRef.element
                                rule = null  // 清除重复规则
                                syncCalendar(this@EditPlanActivity, this)
                                TodolistDatabase.updateTodoBean(this)
                            }
                        }
                        finishWithSuccess(this@EditPlanActivity)
                    }
                }
            }
        }
    }

    /**
     * Builds ActivityEditPlanBinding by looking up each child view by id. The first view that is
     * missing stops the build, and its id is reported.
     */
    object Inflater : (LayoutInflater) -> ActivityEditPlanBinding {
        override fun invoke(inflater: LayoutInflater): ActivityEditPlanBinding {
            val rootView = inflater.inflate(R.layout.activity_edit_plan, null, false)
            // 逐个查找子 View，缺失时抛出带资源名的异常
            var id = R.id.back
            run {
                // return@run leaves only the run block, skipping the remaining lookups and the
                // binding construction.
                val back = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.button
                val button = ViewBindings.findChildViewById<AppCompatButton>(rootView, id) ?: return@run
                id = R.id.chooser
                val chooser = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.clock_action
                val clockAction = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
                id = R.id.clock_and_repeat
                val clockAndRepeat = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
                id = R.id.delete
                val delete = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.description
                val description = ViewBindings.findChildViewById<AppCompatEditText>(rootView, id) ?: return@run
                id = R.id.finish
                val finish = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
                id = R.id.lottie_not_urgent_important
                val lottieNotUrgentImportant = ViewBindings.findChildViewById<LottieAnimationView>(rootView, id) ?: return@run
                id = R.id.lottie_not_urgent_not_important
                val lottieNotUrgentNotImportant = ViewBindings.findChildViewById<LottieAnimationView>(rootView, id) ?: return@run
                id = R.id.lottie_urgent_important
                val lottieUrgentImportant = ViewBindings.findChildViewById<LottieAnimationView>(rootView, id) ?: return@run
                id = R.id.lottie_urgent_not_important
                val lottieUrgentNotImportant = ViewBindings.findChildViewById<LottieAnimationView>(rootView, id) ?: return@run
                id = R.id.mask
                val mask = ViewBindings.findChildViewById<InterruptFrameLayout>(rootView, id) ?: return@run
                id = R.id.tab
                val tab = ViewBindings.findChildViewById<TabLayout>(rootView, id) ?: return@run
                id = R.id.title
                val title = ViewBindings.findChildViewById<AppCompatEditText>(rootView, id) ?: return@run
                id = R.id.tv_clock
                val tvClock = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.tv_clock_setup
                val tvClockSetup = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.tv_not_urgent_important
                val tvNotUrgentImportant = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.tv_not_urgent_not_important
                val tvNotUrgentNotImportant = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.tv_repeat
                val tvRepeat = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.tv_repeat_setup
                val tvRepeatSetup = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.tv_urgent_important
                val tvUrgentImportant = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                id = R.id.tv_urgent_not_important
                val tvUrgentNotImportant = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@run
                // Reached only when all 23 child views were found; the root must be a
                // ConstraintLayout for the cast.
                return ActivityEditPlanBinding(
                    rootView as ConstraintLayout, back, button, chooser, clockAction,
                    clockAndRepeat, delete, description, finish, lottieNotUrgentImportant,
                    lottieNotUrgentNotImportant, lottieUrgentImportant, lottieUrgentNotImportant, mask, tab,
                    title, tvClock, tvClockSetup, tvNotUrgentImportant, tvNotUrgentNotImportant,
                    tvRepeat, tvRepeatSetup, tvUrgentImportant, tvUrgentNotImportant
                )
            }
            // For example, a missing mask view ends the lookups there, and the message carries
            // mask's resource name.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }


    companion object {

        /**
         * Label colours: dark text for set values, light text for unset ones such as "未开启".
         */
        val COLOR_TEXT_GRAY = Color.parseColor("#6D6E72")
        val COLOR_TEXT_DARK = Color.parseColor("#28292F")
        val COLOR_TEXT_LIGHT = Color.parseColor("#c7c7c7")
        /**
         * Month and day with two digits each, so 3 March becomes "03.03"; used for the "other" tab
         * label and for logs.
         */
        val DATE_FORMAT = SimpleDateFormat("MM.dd", Locale.US)

        /**
         * Read and write calendar permissions grouped in one array.
         */
        val CALENDAR_PERMISSIONS = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        fun finishWithSuccess(context: EditPlanActivity) {
            TodoCallback.notifyChange()
            Toast.makeText(context, "修改计划成功", Toast.LENGTH_LONG).show()
            context.finish()
        }

        /**
         * 根据情况同步系统日历：
         * 根据 [TodoBean.clock] 与 [TodoBean.calendar] 的内容，
         * 插入/更新/删除 系统日历事件
         */
        fun syncCalendar(context: EditPlanActivity, todoBean: TodoBean) {
            // The plan's calendar field holds an event id when it is greater than 0. With an alarm
            // set, that event is updated, or a new one is inserted and its id kept. Without an
            // alarm, any existing event is deleted. A plan with no alarm and no event is left
            // alone.
            if (todoBean.clockTime != 0L) {
                if (todoBean.calendar > 0) {
                    SystemCalendarHelper.update(
                        context, todoBean.calendar, todoBean.title,
                        todoBean.clockTime * 1000, todoBean.description, todoBean.rule
                    )
                } else {
                    // clockTime is in seconds, so it is multiplied by 1000 for the calendar
                    // helper, as in the update call above.
                    todoBean.calendar = SystemCalendarHelper.insert(
                        context, todoBean.title,
                        todoBean.clockTime * 1000, todoBean.description, todoBean.rule
                    )
                }
            } else if (todoBean.calendar > 0) {
                // Setting calendar back to 0 means a later alarm inserts a new event instead of
                // updating the deleted one.
                SystemCalendarHelper.delete(context, todoBean.calendar)
                todoBean.calendar = 0
            }
        }
    }
}

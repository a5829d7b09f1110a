package com.valmevik.todolist.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.Globals
import board.BoardFragment
import cn.nt.lib.analytics.NTAnalytics
import com.valmevik.todolist.R
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.network.TodolistNetwork
import com.umeng.analytics.MobclickAgent
import core.AppSettings
import core.ReminderHelper
import core.SyncManager
import core.TodoDatabaseHelper
import core.UserSync
import databinding.ActivityTodolistBinding
import dialog.AddTodoDialog
import handlers.ActionListener
import handlers.DragListener
import handlers.InsetsListener
import handlers.PermissionDeniedAction
import handlers.PermissionRationaleAction
import handlers.SyncCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.TodolistListener
import tabs.MineFragment
import tabs.WidgetFragment
import todo.TodoFragment
import util.TimeUtils
import java.util.Calendar

class TodolistActivity : BaseActivity<ActivityTodolistBinding>(ActivityTodolistBinding::inflate),
    View.OnClickListener, TodolistListener, SyncManager.Listener {

    companion object {
        /**
         * The two calendar permissions, read and write, that LoginReceiver checks one by one
         * before allowing a sync.
         */
        val PERMISSIONS = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        /**
         * Starts SyncCoroutine inside the activity's own coroutine scope, so the work is tied to
         * that activity. Both the login receiver and the permission result call this.
         */
        fun launchSync(activity: TodolistActivity) {
            activity.launch {
                SyncCoroutine(activity)
            }
        }
    }

    private var todoFragment: TodoFragment? = null
    private var boardFragment: BoardFragment? = null
    private var widgetFragment: Fragment? = null
    private var mineFragment: Fragment? = null
    /**
     * Index of the selected tab: 0 plan, 1 date, 2 widget, 3 mine. It changes only when a click
     * matches one of the four root ids.
     */
    private var currentTab = 0

    private val loginReceiver = LoginReceiver()

    /**
     * Responds to the local broadcast registered in onCreate. The dialog is built on the activity
     * rather than on the received context, because a dialog needs an activity window.
     */
    private inner class LoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("_TL_", "接收到用户登陆广播")

            // A null context counts as missing permission. Sync starts right away only when both
            // calendar permissions are already granted; otherwise a confirm/cancel dialog hands
            // the choice to PermissionRationaleAction or PermissionDeniedAction.
            if (context == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED
            ) {
                AlertDialog.Builder(this@TodolistActivity)
                    .setMessage("同步计划设置闹钟需要使用日历权限，是否确定申请？")
                    .setPositiveButton("确定", PermissionRationaleAction(this@TodolistActivity))
                    .setNegativeButton(
                        "取消",
                        PermissionDeniedAction(context, this@TodolistActivity)
                    )
                    .show()
            } else launchSync(this@TodolistActivity)
        }
    }

    /**
     * Every call first resets all four tabs to the unselected state: it hides each fragment, shows
     * the static icons, stops and hides the animated icons, and greys the labels. It then selects
     * only the clicked tab. If v is null or its id matches none of the four roots, every fragment
     * stays hidden, the transaction is still committed, and currentTab keeps its old value.
     */
    override fun onClick(v: View?) {
        // The drag listener is cleared here, and only the plan and date branches set a new one, so
        // dragging on the root works only on those two tabs.
        binding.root.setOnDragListener(null)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        todoFragment?.run {
            transaction.hide(this)
        }
        boardFragment?.run {
            transaction.hide(this)
        }
        widgetFragment?.run {
            transaction.hide(this)
        }
        mineFragment?.run {
            transaction.hide(this)
        }
        binding.mine.setVisibility(View.VISIBLE)
        binding.widget.setVisibility(View.VISIBLE)
        binding.date.setVisibility(View.VISIBLE)
        binding.plan.setVisibility(View.VISIBLE)
        // On each animated icon, c() is called only when f() returns true.
        if (binding.animMine.f()) {
            binding.animMine.c()
        }
        if (binding.animWidget.f()) {
            binding.animWidget.c()
        }
        if (binding.animDate.f()) {
            binding.animDate.c()
        }
        if (binding.animPlan.f()) {
            binding.animPlan.c()
        }
        binding.animMine.setVisibility(View.GONE)
        binding.animWidget.setVisibility(View.GONE)
        binding.animDate.setVisibility(View.GONE)
        binding.animPlan.setVisibility(View.GONE)
        val color = Color.parseColor("#B2B2B2")
        binding.textMine.setTextColor(color)
        binding.textWidget.setTextColor(color)
        binding.textDate.setTextColor(color)
        binding.textPlan.setTextColor(color)

        when (v?.id) {

            R.id.root_plan -> {
                Log.e("onEvent", "tab_todo_touch")
                MobclickAgent.onEvent(Globals.context, "tab_todo_touch")
                binding.root.setOnDragListener(DragListener(0, this, supportFragmentManager))
                binding.textPlan.setTextColor(Color.parseColor("#28292F"))
                binding.plan.setVisibility(View.GONE)
                binding.animPlan.setVisibility(View.VISIBLE)
                binding.animPlan.h()
                todoFragment?.run {
                    transaction.show(this)
                } ?: TodoFragment().also {
                    todoFragment = it
                    transaction.add(binding.fragments.id, it)
                }
                currentTab = 0
            }
            R.id.root_date -> {
                Log.e("onEvent", "tab_board_touch")
                MobclickAgent.onEvent(Globals.context, "tab_board_touch")
                binding.root.setOnDragListener(DragListener(1, this, supportFragmentManager))
                binding.textDate.setTextColor(Color.parseColor("#28292F"))
                binding.date.setVisibility(View.GONE)
                binding.animDate.setVisibility(View.VISIBLE)
                binding.animDate.h()
                boardFragment?.run {
                    transaction.show(this)
                } ?: BoardFragment().also {
                    boardFragment = it
                    transaction.add(binding.fragments.id, it)
                }
                currentTab = 1
            }
            R.id.root_widget -> {
                Log.e("onEvent", "tab_widgets_touch")
                MobclickAgent.onEvent(Globals.context, "tab_widgets_touch")
                binding.textWidget.setTextColor(Color.parseColor("#28292F"))
                binding.widget.setVisibility(View.GONE)
                binding.animWidget.setVisibility(View.VISIBLE)
                binding.animWidget.h()
                widgetFragment?.run {
                    transaction.show(this)
                } ?: WidgetFragment().also {
                    widgetFragment = it
                    transaction.add(binding.fragments.id, it)
                }
                currentTab = 2
            }
            R.id.root_mine -> {
                Log.e("onEvent", "tab_my_touch")
                MobclickAgent.onEvent(Globals.context, "tab_my_touch")
                binding.textMine.setTextColor(Color.parseColor("#28292F"))
                binding.mine.setVisibility(View.GONE)
                binding.animMine.setVisibility(View.VISIBLE)
                binding.animMine.h()
                mineFragment?.run {
                    transaction.show(this)
                } ?: MineFragment().also {
                    mineFragment = it
                    transaction.add(binding.fragments.id, it)
                }
                currentTab = 3
            }
        }
        // A single commit applies all the hides plus the one show or add together.
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("onEvent", "todo_show")
        MobclickAgent.onEvent(Globals.context, "todo_show")
        launch(Dispatchers.IO) {
            TodolistNetwork.activate(NTAnalytics.getIMEI())
        }
        // The listener receives the menu's padding as read here, before any insets are applied, as
        // its base values.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.menu, InsetsListener(
                ViewCompat.getPaddingStart(binding.menu),
                binding.menu.paddingTop,
                ViewCompat.getPaddingEnd(binding.menu),
                binding.menu.paddingBottom
            )
        )
        // requestApplyInsets has no effect on a view that is not attached to a window. When the
        // menu is not attached yet, the request is delayed until it attaches. The listener removes
        // itself so the request runs only once.
        if (ViewCompat.isAttachedToWindow(binding.menu)) {
            ViewCompat.requestApplyInsets(binding.menu)
        } else {
            binding.menu.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
        binding.rootPlan.setOnClickListener(this)
        binding.rootDate.setOnClickListener(this)
        binding.rootWidget.setOnClickListener(this)
        binding.rootMine.setOnClickListener(this)
        // Only a stored default of 0 opens the plan tab; every other value opens the date tab.
        // callOnClick runs the same onClick path that a user tap would.
        if (AppSettings.getDefaultTab() == 0) {
            binding.rootPlan.callOnClick()
        } else {
            binding.rootDate.callOnClick()
        }
        binding.add.setOnClickListener(ActionListener(this, 2))
        // The user check runs on the IO dispatcher, and a null result ends the coroutine with no
        // further action. A 401 code clears the network session, the database, the token, the user
        // info and the user id, then opens LoginActivity and shows the server's message. Any other
        // code records the current time as the last check time.
        launch {
            val returnData =
                withContext(Dispatchers.IO) {
                    UserSync.checkUser()
                } ?: return@launch
            if (returnData.code == 401) {
                TodolistNetwork.logout()
                TodoDatabaseHelper.clearAll()
                AppSettings.setToken(null)
                AppSettings.setUserInfo(null)
                AppSettings.setUserId(null)
                startActivity(Intent(this@TodolistActivity, LoginActivity::class.java))
                Toast.makeText(this@TodolistActivity, returnData.message, Toast.LENGTH_LONG).show()
            } else {
                AppSettings.setLastCheckTime(System.currentTimeMillis())
            }
        }
        // This receiver and the SyncManager listener are registered here and released in
        // onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(loginReceiver, IntentFilter("com.valmevik.todolist.Lofin"))
        SyncManager.register(this)
        // Called once at startup so the badge shows the current count before any change is
        // reported.
        onTodoBeansChanged()
        val d = intent.data
        // The intent's data path selects a widget action; a missing URI or an unknown path does
        // nothing. The small and big add dialogs are given today's start time only when that
        // widget's data type is 1, and 0L otherwise. The middle dialog always gets today's start
        // time.
        when (d?.path) {

            "ADD_DIALOG_SMALL" -> {
                val categories = TodolistDatabase.getAllCategories()
                AddTodoDialog.show(
                    supportFragmentManager,
                    if (AppSettings.getSmallWidgetDataType() == 1) TimeUtils.todayStart() else 0L,
                    categories = categories
                )
            }
            "ADD_DIALOG_MIDDLE" -> {
                val categories = TodolistDatabase.getAllCategories()
                AddTodoDialog.show(
                    supportFragmentManager,
                    TimeUtils.todayStart(),
                    categories = categories
                )
            }
            "ADD_DIALOG_BIG" -> {
                val categories = TodolistDatabase.getAllCategories()
                AddTodoDialog.show(
                    supportFragmentManager,
                    if (AppSettings.getBigWidgetDataType() == 1) TimeUtils.todayStart() else 0L,
                    categories = categories
                )
            }
            "WIDGET_ALL_VIEW_MIDDLE" -> {
                // The plan tab is opened first, and then today is set as the selected date in
                // ReminderHelper.
                binding.rootPlan.callOnClick()
                ReminderHelper.setSelectedDate(TimeUtils.dateOf(Calendar.getInstance()), false)
            }
            "WIDGET_ALL_VIEW_BIG" -> {
                Log.e("bigDataType", "${AppSettings.getBigWidgetDataType()}")
                // A big widget data type of 1 opens the plan tab on today's date; any other value
                // opens the date tab. The small widget case below applies the same rule to its own
                // setting.
                if (AppSettings.getBigWidgetDataType() == 1) {
                    binding.rootPlan.callOnClick()
                    ReminderHelper.setSelectedDate(TimeUtils.dateOf(Calendar.getInstance()), false)
                } else binding.rootDate.callOnClick()
            }
            "WIDGET_ALL_VIEW_SMALL" -> {
                Log.e("bigDataType1", "${AppSettings.getSmallWidgetDataType()}")
                if (AppSettings.getSmallWidgetDataType() == 1) {
                    binding.rootPlan.callOnClick()
                    ReminderHelper.setSelectedDate(TimeUtils.dateOf(Calendar.getInstance()), false)
                } else binding.rootDate.callOnClick()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that no sync or login callback reaches an activity
        // that is being torn down.
        SyncManager.unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray
    ) {
        when (requestCode) {

            // For request code 1, any single denied result counts as a denial: it is passed to
            // super and a warning toast is shown. Sync is launched in every case, including an
            // empty results array, which leaves denied false.
            1 -> {
                var denied = false
                for (result in results) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        denied = true
                        break
                    }
                }
                if (denied) {
                    super.onRequestPermissionsResult(requestCode, permissions, results)
                    Toast.makeText(this, "申请权限失败，将无法写入提醒", Toast.LENGTH_LONG).show()
                }
                launchSync(this)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, results)
        }
    }

    /**
     * The count is read on IO, and the badge is updated back in the launching context. For
     * example, a count of 3 shows the dot with the text "3", while a count of 0 hides it.
     */
    override fun onTodoBeansChanged() {
        launch {
            val count =
                withContext(Dispatchers.IO) {
                    TodolistDatabase.getUnfinishedDatelessCount()
                }
            if (count > 0) {
                binding.dot.setVisibility(View.VISIBLE)
                binding.dot.setText(count.toString())
            } else binding.dot.setVisibility(View.GONE)
        }
    }

    /**
     * The overlay is hidden when offset is at or below 0 and visible otherwise, with its alpha set
     * equal to offset. For example, 0.4 gives a visible overlay at 40% opacity.
     */
    override fun onSlide(offset: Float) {
        binding.black.setVisibility(if (offset <= 0) View.GONE else View.VISIBLE)
        binding.black.setAlpha(offset)
    }
}

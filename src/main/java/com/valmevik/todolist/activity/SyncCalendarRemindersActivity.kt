package com.valmevik.todolist.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.showDialogSafely
import app.helper.TodoNotifier
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.extend.singleClick
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ActivitySyncCalendarRemindersBinding
import dialog.RemindDateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncCalendarRemindersActivity : BaseActivity<ActivitySyncCalendarRemindersBinding>(ActivitySyncCalendarRemindersBinding::inflate) {
    @SuppressLint("NewApi", "LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UserEventReporter.reportEvent("my_setting_repair_show")
        // The permission button's text and background reflect whether both READ_CALENDAR and
        // WRITE_CALENDAR are granted.
        if (!hasCalendarPermissions(this)) {
            binding.tvOpenCalendarPermission.setText(R.string.sync_calendar_permission_limited)
            binding.tvOpenCalendarPermission.background = ResourcesCompat.getDrawable(resources, R.drawable.calendar_permission_btn_normal_bg, null)
        } else {
            binding.tvOpenCalendarPermission.setText(R.string.sync_calendar_bound)
            binding.tvOpenCalendarPermission.background = ResourcesCompat.getDrawable(resources, R.drawable.calendar_permission_btn_done_bg, null)
        }
        // tvSync always starts in the normal state; it switches to the done background only when
        // setSyncCalendar adds an entry.
        binding.tvSync.background = ResourcesCompat.getDrawable(resources, R.drawable.calendar_permission_btn_normal_bg, null)

        // Posting defers this until after layout, so measuredHeight is real rather than 0. For an
        // image 1000 px tall, the top margins come to 550 px for the permission button, 138 px for
        // sync (138.5 truncated) and 78 px for the bottom text.
        binding.ivBg.post {
            val measuredHeight = binding.ivBg.measuredHeight
            val tvOpenCalendarPermissionTop = (measuredHeight * 0.55).toInt()
            val tvSyncTop = (measuredHeight * 0.1385).toInt()
            val tvContentBottomTop = (measuredHeight * 0.078).toInt()
            // All three params start as MATCH_PARENT in both directions. The two buttons then get
            // a fixed height of 50dp, while the bottom text keeps MATCH_PARENT height with a 40dp
            // bottom margin.
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
            // At density 3.0 this is 174 px on each side.
            val tvOpenCalendarPermissionMargin = dpToPx(this, 58f)
            layoutParams.setMargins(tvOpenCalendarPermissionMargin, tvOpenCalendarPermissionTop, tvOpenCalendarPermissionMargin, 0)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams.height = dpToPx(this, 50f)

            val layoutParams2 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
            val tvSyncMargin = dpToPx(this, 58f)
            layoutParams2.setMargins(tvSyncMargin, tvSyncTop, tvSyncMargin, 0)
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL
            layoutParams2.height = dpToPx(this, 50f)

            val layoutParams3 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            )
            val tvContentBottomMargin = dpToPx(this, 20f)
            layoutParams3.setMargins(tvContentBottomMargin, tvContentBottomTop, tvContentBottomMargin, dpToPx(this, 40f))
            layoutParams3.gravity = Gravity.CENTER_HORIZONTAL
            binding.tvOpenCalendarPermission.layoutParams = layoutParams
            binding.tvSync.layoutParams = layoutParams2
            binding.tvContentBottom.layoutParams = layoutParams3
        }
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        binding.tvOpenCalendarPermission.singleClick(1000L) {
            // The dialog's confirm action calls requestPermissions on the host activity with
            // REQUEST_CODE, so the answer is delivered to this activity's
            // onRequestPermissionsResult.
            if (!hasCalendarPermissions(this@SyncCalendarRemindersActivity)) {
                RemindDateDialog().apply {
                    onConfirm = {
                        requireActivity().requestPermissions(CALENDAR_PERMISSIONS, REQUEST_CODE)
                    }
                }.run {
                    showDialogSafely(this@SyncCalendarRemindersActivity.supportFragmentManager)
                }
            } else {
                // If access is already granted, the button is set to the bound state again and a
                // toast confirms it.
                ToastUtils.showShort(R.string.sync_calendar_bound)
                binding.tvOpenCalendarPermission.setText(R.string.sync_calendar_bound)
                binding.tvOpenCalendarPermission.background = ResourcesCompat.getDrawable(resources, R.drawable.calendar_permission_btn_done_bg, null)
            }
        }

        binding.tvSync.singleClick(1000L) {
            UserEventReporter.reportEvent("my_setting_repair_touch")
            launch {
                // Permission is checked again inside the coroutine. Without it, return@launch
                // exits before any database read.
                if (!hasCalendarPermissions(this@SyncCalendarRemindersActivity)) {
                    RemindDateDialog().apply {
                        onConfirm = {
                            requireActivity().requestPermissions(CALENDAR_PERMISSIONS, REQUEST_CODE)
                        }
                    }.run {
                        showDialogSafely(this@SyncCalendarRemindersActivity.supportFragmentManager)
                    }
                    return@launch
                }
                // The database query runs on Dispatchers.IO. The forEach below resumes on the
                // coroutine's original dispatcher and touches views through setSyncCalendar.
                val list = withContext(Dispatchers.IO) {
                    TodolistDatabase.findAllRemindPlans()
                }
                // Each bean is handled on its own, so every bean that passes the filters shows its
                // own "added" toast.
                list.forEach { insertOrUpdateOrDeleteSystemClock(it) }
            }
        }

        //底部文字中可点击的跳转链接
        val color: Int = ContextCompat.getColor(this, R.color.color_main)

        val spannableStringBuilder = SpannableStringBuilder()
        val prefix = getString(R.string.calendar_permission_tip)
        val suffix = getString(R.string.calendar_privacy_setting)
        spannableStringBuilder
                .append(prefix)
                .append(suffix)

        // The span covers the characters from prefix.length to prefix.length + 6, which are the
        // first six characters of suffix. Only that part is underlined, uses color_main and opens
        // the tutorial link.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val clickWidget = widget.context
                openCalendarSettings(clickWidget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = color
            }
        }, prefix.length, prefix.length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        binding.tvContentBottom.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContentBottom.text = spannableStringBuilder
    }

    companion object {
        /**
         * Both permissions are requested together, and hasCalendarPermissions only returns true
         * when both are granted.
         */
        private val CALENDAR_PERMISSIONS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

        /**
         * onRequestPermissionsResult matches against this value; other codes go only to super.
         */
        const val REQUEST_CODE = 1
    }

    /**
     * A null context returns false. Otherwise the result is true only if READ and WRITE are both
     * granted.
     */
    private fun hasCalendarPermissions(context: Context?): Boolean {
        context?.run {
            return !(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)
        }
        return false
    }

    @SuppressLint("MissingPermission")
    private fun insertOrUpdateOrDeleteSystemClock(bean: TodoBean) {
        // Beans qualify only when remind is non-zero and both pid and ppid are null. If calendar >
        // 0, syncSystemClock runs and is followed by setSyncCalendar in the same coroutine. If
        // calendar == 0, only setSyncCalendar runs. Negative calendar values are ignored.
        if (bean.calendar > 0 && bean.remind != 0 && bean.pid == null && bean.ppid == null) {
            launch {
                //添加或者修改
                TodoNotifier.syncSystemClock(this@SyncCalendarRemindersActivity, bean)
                //添加日程到系统
                setSyncCalendar(bean)
            }
        } else if (bean.calendar == 0L && bean.remind != 0 && bean.pid == null && bean.ppid == null) {
            setSyncCalendar(bean)
        }
    }

    /**
     * The result is rounded half up. For example, 58dp at density 2.625 gives 152.25 + 0.5 =
     * 152.75, which truncates to 152 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun openCalendarSettings(context: Context) {
        try {
            val intent = Intent()
            // The URL comes from the device config. Any exception from building or starting the
            // intent, such as no activity being able to handle it, is caught and shown as a toast.
            intent.data = Uri.parse(Preference.getDeviceConfig()?.config?.calendarTutorialUrl)
            // NEW_TASK is set because the context comes from the clicked widget and is not
            // guaranteed to be an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, R.string.jump_to_system_setting_failed, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("MissingPermission")
    fun setSyncCalendar(bean: TodoBean) {
        // The remind, pid and ppid checks are repeated so this method can be called directly. The
        // calendar write is launched asynchronously, while the done background and toast are
        // applied right away, before the write finishes.
        if (bean.remind != 0 && bean.pid == null && bean.ppid == null) {
            launch {
                TodoNotifier.syncCalendarEvent(this@SyncCalendarRemindersActivity, bean)
            }
            binding.tvSync.background = ResourcesCompat.getDrawable(resources, R.drawable.calendar_permission_btn_done_bg, null)
            ToastUtils.showShort(R.string.sync_calendar_added)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, results: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        // Any denied entry shows a toast and returns, leaving the button in the limited state. If
        // every entry is granted, including an empty results array, the button switches to the
        // bound state.
        if (requestCode == REQUEST_CODE) {
            for (res in results) {
                if (res == PackageManager.PERMISSION_DENIED) {
                    super.onRequestPermissionsResult(requestCode, permissions, results)
                    Toast.makeText(this, R.string.no_permission_tip, Toast.LENGTH_LONG).show()
                    return
                }
            }
            binding.tvOpenCalendarPermission.background = ResourcesCompat.getDrawable(resources, R.drawable.calendar_permission_btn_done_bg, null)
            binding.tvOpenCalendarPermission.setText(R.string.sync_calendar_bound)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, results)
        }
    }
}

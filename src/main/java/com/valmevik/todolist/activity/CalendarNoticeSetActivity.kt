package com.valmevik.todolist.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import api.NetworkClient
import app.calendar.permission.CalendarPermissionChecker
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityCalendarNoticeSetBinding
import com.valmevik.todolist.database.TodolistDatabase
import dialog.LoadingDialogFragment
import dialog.RemindDateDialog
import dialogs.DialogQueueMachine
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helper.ReminderHelper
import app.helper.TodoNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di3.PermissionRequester
import app.ui.SoundEffectManager
import widget.ext.setOnClickListenerDebounced

class CalendarNoticeSetActivity : BaseActivity<ActivityCalendarNoticeSetBinding>(
        ActivityCalendarNoticeSetBinding::inflate) {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CalendarNoticeSetActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * View variables *-*.
     */
    private var noticeDialog: LoadingDialogFragment? = null

    /**
     * Permission requester
     */
    private val permissionRequester = PermissionRequester(this)

    /**
     * Utility methods *-*.
     */
    private fun dismissDialog() {
        // Dismisses only while the dialog exists and is showing, so a call with no dialog or an
        // already closed one does nothing.
        if (noticeDialog?.dialog?.isShowing == true) {
            noticeDialog?.dismissSafely()
        }
    }

    /**
     * Creates the loading dialog once and reuses that instance; the isShowing check keeps it from
     * being shown twice.
     */
    private fun showDialog() {
        if (noticeDialog == null) {
            noticeDialog = LoadingDialogFragment()
        }
        if (noticeDialog?.dialog?.isShowing != true) {
            noticeDialog?.showDialogSafely(supportFragmentManager)
        }
    }

    /**
     * Enables or disables calendar notice for every clock plan.
     */
    @SuppressLint("MissingPermission")
    fun enableCalendarNotice(enabled: Boolean) {
        // Runs in App.appScope rather than a scope owned by this activity, so the loop keeps going
        // after the screen finishes. The dialog is dismissed only after withContext returns, once
        // every plan has been handled.
        App.appScope.launch {
            showDialog()
            withContext(Dispatchers.IO) {
                // Calling again with the same value repeats the scheduling or cancelling for all
                // plans.
                TodolistDatabase.findAllRemindPlans().forEach {
                    if (enabled) TodoNotifier.scheduleReminder(this@CalendarNoticeSetActivity, it)
                    else TodoNotifier.cancelReminder(this@CalendarNoticeSetActivity, it)
                }
            }
            dismissDialog()
        }
    }

    /**
     * Activity override methods *-*.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            // Finish current activity.
            this@CalendarNoticeSetActivity.finish()
        }

        // The switch and the ctn section are restored before the listener is set, so the screen
        // opens in the saved state.
        binding.switcher.isSelected = Preference.isCalendarNoticeEnabled()
        updateCalendarNoticeVisibility(binding.switcher.isSelected)
        binding.switcher.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            // Without calendar permission nothing is toggled or saved; the tap only queues the
            // permission dialog.
            if (CalendarPermissionChecker.INSTANCE.hasCalendarPermissions(this@CalendarNoticeSetActivity)) {
                binding.switcher.isSelected = !binding.switcher.isSelected
                // The flipped value is saved first, then passed from the switch to the reminder
                // and visibility updates.
                Preference.setCalendarNotice(binding.switcher.isSelected)
                enableCalendarNotice(binding.switcher.isSelected)
                updateCalendarNoticeVisibility(binding.switcher.isSelected)
                uploadSetting()
            } else {
                requestPermissions()
            }
        }

        binding.go.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            startActivity(Intent(this@CalendarNoticeSetActivity, SyncCalendarRemindersActivity::class.java))
        }
    }

    /**
     * Permissions.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestPermissions() {
        val dialog = RemindDateDialog()
        // Confirming requests both calendar read and write permissions in one launch.
        dialog.onConfirm = {
            permissionRequester.grantLauncher.launch(
                    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            )
        }
        dialog.onCancel = {
            Toast.makeText(dialog.requireContext(), dialog.getString(R.string.permission_calendar), Toast.LENGTH_LONG).show()
        }
        DialogQueueMachine.enqueue(DialogQueueMachine.DialogQueueModel(dialog, supportFragmentManager))
    }

    /**
     * Update calendar notice visibility.
     */
    fun updateCalendarNoticeVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden ctn section takes no space in the layout.
        binding.ctn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Upload reminder setting.
    fun uploadSetting() {
        // Runs on the IO dispatcher in App.appScope, so the upload is not tied to this activity.
        App.appScope.launch(context = Dispatchers.IO) {
            val setting = ReminderHelper.buildRemindSetting()
            NetworkClient.updateItemField("tips", setting)
        }
    }
}

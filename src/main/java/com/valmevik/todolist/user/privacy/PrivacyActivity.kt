package com.valmevik.todolist.user.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityPrivacyBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import user.privacy.PrivacyProtocolMediator
import reminder.ReminderTimePref

class PrivacyActivity : BaseActivity<ActivityPrivacyBinding>(ActivityPrivacyBinding::inflate) {

    /**
     * Stops a double tap from running setAuthorized, onPrivacyAgreed and the navigation twice; it
     * is never cleared because the activity finishes.
     */
    private var agreeClicked = false
    /**
     * Assigned only inside the coroutine; the callbacks that read it are bound after that
     * assignment.
     */
    private lateinit var privacyProtocolMediator: PrivacyProtocolMediator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            handleNewUserConfig()
            registerBackCallback()
            privacyProtocolMediator = PrivacyProtocolMediator(
                context = this@PrivacyActivity,
                titleTv = binding.title,
                contentTv = binding.privacy,
                disagreeTv = binding.disagree,
                agreeTv = binding.agree
            )
            // The first agreement's decline action does not leave the screen; it shows the second
            // agreement instead.
            privacyProtocolMediator.bindAgreementOne(::showLauncherAgain, ::onAgree)
        }
    }

    /**
     * Rebinds the same title, content and button views to the second agreement, where decline goes
     * to onDisagree.
     */
    private fun showLauncherAgain(view: View) {
        privacyProtocolMediator.bindAgreementTwo(::onDisagree, ::onAgree)
    }

    private fun onAgree(view: View) {
        if (agreeClicked) return
        agreeClicked = true

        Preference.setAuthorized(true)
        App.instance.onPrivacyAgreed()
        navigateToTodolist()
    }

    private fun onDisagree(view: View) {
        navigateToTodolist()
    }

    private suspend fun handleNewUserConfig() {
        Preference.setFirstIntoApp(true)
        Preference.setLastCommentDialogShowingTime(0L)
        Preference.setNewVersionInfoShown(true)
        Preference.setFunWidgetRedDot(false)
        Preference.setWidgetRedDotShown(false)
        Preference.setCollectionBoxMigrateNoticeBefore(true)
        Preference.setCollectionBoxGuideBefore(true)
        Preference.setAppActiveTime(System.currentTimeMillis())
        Preference.setStandbyPopupShown(false)
        Preference.setTaskMoveHelpShow(true)
        Preference.setPetGiftNewTag(true)
        Preference.setGoalHotLabelVisible(true)

        // Suspends until these IO writes finish, so the back callback and mediator are set up only
        // afterwards.
        withContext(Dispatchers.IO) {
            LogUtils.logNoticeWithTag("InanSync", "Reset sync times to 0 at install")
            TodolistDatabase.setSyncTimes(0L)
            Preference.setLastTabStyle(1)
            ReminderTimePref.setRemindHandleTime(System.currentTimeMillis())
        }
    }

    private fun registerBackCallback() {
        // Swallows back presses while the privacy dialog is shown
        onBackPressedDispatcher.addCallback(this, true) {
        }
    }

    private fun goToLogin() {
        LoginManager.showLoginPrompt(this)
        finish()
    }

    private fun navigateToTodolist() {
        startActivity(Intent(this, TodolistActivity::class.java))
        // Finishing removes the privacy screen from the back stack.
        finish()
    }

    companion object {
        /**
         * Lets Java callers use PrivacyActivity.launch(context) without going through Companion.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, PrivacyActivity::class.java))
        }
    }
}

/*
 * Hosts the About Us screen: onCreate inflates the bound layout, fills in the version label and
 * wires every row to a click handler that plays a click sound before acting. Most rows hand off to
 * helper objects that open articles, chats, tests or other screens, while the check-version row
 * and two version indicators read their state from NewVersionHelper. The data-reset row runs a
 * coroutine that drives a progress dialog through the private helpers below. That dialog is held
 * only through a weak reference, so each helper quietly does nothing once it has been collected or
 * never shown.
 */
package com.valmevik.todolist.user.about

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import app.insets.setOrientation
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.FloatRange
import androidx.lifecycle.lifecycleScope
import app.ext.auditModeValue
import app.ext.isPhoneLayout
import app.extension.getStringById
import app.ui.AppInfoHelper
import app.ui.ConstantMethod
import app.ui.NewVersionHelper
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.obscuration.Masker
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainActivity
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.databinding.ActivityAboutUsBinding
import countdown.LoadingFinishDialogFragment
import countdown.LoadingProgressDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import feedback.data.FeedbackApi
import guidance.IndexNewGuideHelper
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sync.core.ConfirmDialogs
import sync.data.DataSync
import widget.ext.setOnClickListenerView

@AndroidEntryPoint
class AboutUsActivity :
    Hilt_AboutUsActivity<ActivityAboutUsBinding>(ActivityAboutUsBinding::inflate) {

    /**
     * Weak so this field does not keep the dialog fragment alive; every access goes through get()
     * and is skipped when it returns null.
     */
    private var progressDialog: WeakReference<LoadingProgressDialogFragment>? = null

    @Inject
    lateinit var feedbackRepository: FeedbackApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Portrait is locked only for phone layouts; other layouts keep whatever orientation the
        // manifest or system gives them.
        if (isPhoneLayout) setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }

        // The format string receives two arguments, the app's version name and auditModeValue, in
        // that order.
        binding.appVer.text =
            getString(
                R.string.version_name_format,
                AppInfoHelper.getVersionName(this),
                auditModeValue
            )

        binding.joinOfficialQqGroup.setOnClickListener {
            SoundEffectManager.playClick()
            ConstantMethod.openQqChat(this)
        }

        binding.xhs.setOnClickListener {
            SoundEffectManager.playClick()
            ConstantMethod.openXiaohongshuChat(this)
        }

        binding.contactUs.setOnClickListener {
            SoundEffectManager.playClick()
            // 客服
            NavigationActivity.openFeedback(this)
        }

        // Replays the new-user guide: the guide phase is re-enabled and the planned style is set
        // before the main screen opens, so that screen starts with both already in place.
        binding.reviewGuied.setOnClickListener {
            UserEventReporter.reportEvent("my_aboutus_newuseragain_touch")
            SoundEffectManager.playClick()
            IndexNewGuideHelper.setPhaseActive(true)
            Preference.setPlanedStyle(4)
            val mainIntent = Intent(this, TodolistActivity::class.java).apply {
                action = "app_widget.action.TO_MAIN_PAGE"
            }
            // 状态栏遮罩生效
            Masker.sendAction(this, "ACTION_GUIDE_INDEX")
            startActivity(mainIntent)
        }

        binding.privacy.setOnClickListener {
            SoundEffectManager.playClick()
            // 隐私政策
            ConstantMethod.openArticle65(this)
        }

        binding.agreement.setOnClickListener {
            SoundEffectManager.playClick()
            // 用户协议
            ConstantMethod.openArticle69(this)
        }

        // MBTI人格测试
        binding.mbti.setOnClickListenerView {
            SoundEffectManager.playClick()
            ConstantMethod.openPersonalityTest(this)
        }

        //  四维象限
        binding.quadrant.setOnClickListenerView {
            SoundEffectManager.playClick()
            ConstantMethod.openArticleShare73(this)
        }

        // Both indicators are set once here and are not refreshed while the screen stays open; the
        // container depends on a stored version, the badge on whether a newer version exists.
        binding.newVersionCtn.visibility = if (NewVersionHelper.hasStoredVersion()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.newVersion.visibility = if (NewVersionHelper.hasNewVersion(this)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.checkVersion.setOnClickListenerView {
            SoundEffectManager.playClick()
            // With a newer version, the version is acknowledged first and then the market opens;
            // otherwise a centred toast reports that this is the latest version.
            if (NewVersionHelper.hasNewVersion(this)) {
                NewVersionHelper.acknowledgeVersion()
                NewVersionHelper.openMarket(this)
            } else {
                Toast.makeText(this, R.string.latest_version, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                }.show()
            }
        }

        // 我的挑战
        binding.challenge.setOnClickListenerView {
            SoundEffectManager.playClick()
            ChallengeMainActivity.start(this)
        }

        // 常见问题
        binding.issue.setOnClickListenerView {
            SoundEffectManager.playClick()
            ConstantMethod.openCommonProblem(this)
        }

        // 联系我们
        binding.contactUsNew.setOnClickListenerView {
            SoundEffectManager.playClick()
            // Runs in the activity's lifecycle coroutine scope, so the chosen customer service
            // method is tied to this screen's lifetime.
            lifecycleScope.launch {
                ConstantMethod.autoSelectCustomerServiceMethod(this@AboutUsActivity)
            }
        }

        // 数据重置
        binding.sync.setOnClickListenerView {
            SoundEffectManager.playClick()
            // The dialog is shown on the main thread, the sync, clear and second sync run on the
            // IO dispatcher, and the dialog is then dismissed and the finish dialog shown back on
            // the main thread.
            lifecycleScope.launch {
                showProgressDialog()
                withContext(Dispatchers.IO) {
                    ConfirmDialogs.sync(this@AboutUsActivity)
                    // Progress steps to 0.4 after the first sync, 0.6 after clearing and 0.8 after
                    // the second sync; it is never set to 1.0 before the dialog is dismissed.
                    setProgressDialogValue(0.4f)
                    DataSync.clearAllSyncData()
                    setProgressDialogValue(0.6f)
                    ConfirmDialogs.sync(this@AboutUsActivity)
                    setProgressDialogValue(0.8f)
                }
                dismissProgressDialog()
                showErrorDialogContent()
            }
        }
    }

    private fun dismissProgressDialog() {
        progressDialog?.get()?.dismissWithAnimation()
    }

    /**
     * Values are expected between 0.0 and 1.0; nothing happens when no dialog is held.
     */
    private fun setProgressDialogValue(@FloatRange(from = 0.0, to = 1.0) value: Float) {
        progressDialog?.get()?.setProgress(value)
    }

    private fun showProgressDialog() {
        // Any earlier progress dialog is dismissed before its reference is replaced, so two reset
        // runs do not leave two dialogs open.
        progressDialog?.get()?.dismissWithAnimation()
        val loadingFragmentLoading =
            LoadingProgressDialogFragment.newInstance(
                R.string.reset_data_message.getStringById(),
                R.string.reset_data_msg.getStringById()
            )
        progressDialog = WeakReference(loadingFragmentLoading)
        loadingFragmentLoading.showDialog(this)
    }

    /**
     * Shows the finish dialog with the reset_data_error_message text; the reset flow calls it
     * right after dismissing the progress dialog.
     */
    fun showErrorDialogContent() {
        LoadingFinishDialogFragment
            .newInstance(R.string.reset_data_error_message.getStringById())
            .showDialog(this)
    }

    companion object {
        /**
         * Starts this screen with a plain explicit intent and no extras or flags.
         */
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}

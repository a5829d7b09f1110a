/*
 * Runs the app's launch screen and decides where to go next. onCreate starts a coroutine that asks
 * SplashController for a splash resource from the device config. It then shows one of three views:
 * a full-screen or half-screen file resource, a random configured half-screen URL, or a bundled
 * default animation. After that it either navigates at once or starts a timed countdown. The
 * countdown job is shared state: tapping a splash view cancels it before navigating, so only one
 * navigation path finishes the activity.
 */
package com.valmevik.todolist.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.ConstantMethod
import app.ui.PromoCampaign
import app.ui.UserEventReporter
import app.ui.ext.visible
import app.ext.isTraditionalChineseDefault
import app.log.LogUtils
import app.splash.SplashController
import app.splash.SplashController.SplashResource
import widget.ext.isNotNullOrEmpty
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import app.ui.ext.setSingleClickListener
import com.valmevik.todolist.databinding.ActivityLauncherBinding
import com.valmevik.todolist.strategypopup.AnimatedViewWrapper
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.privacy.PrivacyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.random.Random

/**
 * 启动页
 */
class LauncherActivity :
    BaseActivity<ActivityLauncherBinding>(ActivityLauncherBinding::inflate) {

    /**
     * Set only by startCountdownToMain. The tap listeners cancel it so the timer cannot navigate
     * after a tap already has.
     */
    private var countdownJob: Job? = null

    fun hasToolbar(): Boolean {
        return false
    }

    /**
     * Shows a splash view first, then chooses how to leave. The view is shown even when navigation
     * follows immediately.
     */
    private suspend fun performAuthorized() {
        val controller = SplashController(
            this,
            Preference.deviceConfig?.splash,
        )
        // The resource is looked up on the IO dispatcher. A null result means there is no splash
        // resource to show.
        val sr = withContext(Dispatchers.IO) {
            controller.getSplashResourceAndShow()
        }
        // 記錄啟動頁顯示事件
        UserEventReporter.reportEvent("start_splashscreen_show", sr?.targetLink)
        // A null link is sent as an empty string to reportNamed, while reportEvent receives it
        // as-is.
        UserEventReporter.reportNamed("start_splashscreen_show", sr?.targetLink?.let { it } ?: "")
        if (sr == null) {
            // 配置的彈窗列表不為空並且已登錄時，隨機選擇一條顯示
            Preference.deviceConfig?.newUserLaunchScreen?.let {
                // An empty message list, or a logged-out user, falls back to the default screen
                // just like a missing config.
                if (it.isNotEmpty() && LoginManager.isLoggedIn()) {
                    showHalfScreenMessage(it.random())
                } else {
                    // 顯示默認啟動畫面
                    showDefaultScreen()
                }
            } ?: run {
                // 顯示默認啟動畫面
                showDefaultScreen()
            }
        } else if (sr.isFullScreen) {
            // 顯示全屏
            showFullScreen(sr)
        } else {
            // 顯示半屏
            showHalfScreen(sr)
        }

        // A logged-in user with any non-zero splash mode skips the countdown and navigates with no
        // event id or link.
        if (LoginManager.isLoggedIn() && Preference.getSplashMode() != 0) {
            // 直接跳轉
            navigateToNext()
        } else {
            // 進入頁面開始倒計時
            startCountdownToMain()
        }
    }

    private fun showDefaultScreen() {
        LogUtils.logVerboseWithTag("DEV_SPLASH", "LauncherActivity showDefaultScreen")
        // 沒有啟動頁資源時顯示默認啟動頁
        binding.defaultscreen.visible()
        val showSeniorIndentures = ConstantMethod.isBeforeDeadline()
        val campaignFlag = PromoCampaign.INSTANCE.isInCampaignPeriod()
        val traditional = isTraditionalChineseDefault
        // A running campaign picks splash_activity_cn in both language branches. Otherwise
        // traditional Chinese gives launcher_plat_cn, the deadline flag gives lunch_plat_black,
        // and everything else gives launcher_plat_cn.
        val cfg = if (campaignFlag) {
            if (traditional) {
                AnimatedViewWrapper.RawResource(
                    this,
                    R.raw.splash_activity_cn,
                    AnimatedViewWrapper.ResourceType.GIF
                )
            } else {
                AnimatedViewWrapper.RawResource(
                    this,
                    R.raw.splash_activity_cn,
                    AnimatedViewWrapper.ResourceType.GIF
                )
            }
        } else {
            if (traditional) {
                AnimatedViewWrapper.RawResource(
                    this,
                    R.raw.launcher_plat_cn,
                    AnimatedViewWrapper.ResourceType.GIF
                )
            } else if (showSeniorIndentures) {
                AnimatedViewWrapper.RawResource(
                    this,
                    R.raw.lunch_plat_black,
                    AnimatedViewWrapper.ResourceType.GIF
                )
            } else {
                AnimatedViewWrapper.RawResource(
                    this,
                    R.raw.launcher_plat_cn,
                    AnimatedViewWrapper.ResourceType.GIF
                )
            }
        }
        binding.defaultscreen.setResourceCreator(cfg)
    }

    private fun showFullScreen(sr: SplashResource) {
        LogUtils.logVerboseWithTag("DEV_SPLASH", "LauncherActivity showFullScreen")
        // The animation is loaded from the local file path carried by the splash resource.
        val cfg = AnimatedViewWrapper.FileResource(this, sr.filepath)

        binding.fullscreen.visible()
        binding.fullscreen.setResourceCreator(cfg)
        // A tap cancels the countdown first, then opens the next screen with the resource's event
        // id and link.
        binding.fullscreen.setSingleClickListener(1000L) {
            countdownJob?.cancel()
            navigateToNext(sr.eventId, sr.targetLink)
        }
    }

    private fun showHalfScreen(sr: SplashResource) {
        LogUtils.logVerboseWithTag("DEV_SPLASH", "LauncherActivity showHalfScreen")
        val cfg = AnimatedViewWrapper.FileResource(this, sr.filepath)

        binding.halfscreen.visible()
        binding.halfscreen.setResourceCreator(cfg)
        binding.halfscreen.setSingleClickListener(1000L) {
            countdownJob?.cancel()
            navigateToNext(sr.eventId, sr.targetLink)
        }
    }

    /**
     * The configured string is loaded as a URL resource. No click listener is attached, so only
     * the countdown leaves this view.
     */
    private fun showHalfScreenMessage(message: String) {
        // 顯示半屏彈窗
        binding.halfscreen.visible()
        binding.halfscreen.setResourceCreator(AnimatedViewWrapper.UrlResource(this, message))
    }

    private fun startCountdownToMain() {
        countdownJob = lifecycleScope.launch {
            // 倒計時 2秒 跳轉主頁
            val reminder = withContext(Dispatchers.IO) {
                // rand is in [0, 2000) ms and is waited out before the countdown is computed.
                val rand = Random.nextLong(2000)
                delay(rand)
                rand
            }
            // Integer division: rand=500 gives 1500/1000=1, so the flow emits 1 and 0 with a 1 s
            // delay each, about 2.5 s in total. rand=1200 gives 800/1000=0, so navigation happens
            // at about 1.2 s.
            val count = (2000 - reminder) / 1000
            if (count <= 0) {
                navigateToNext()
            } else {
                (count downTo 0).asFlow()
                    .onEach { delay(1000) }
                    .launchIn(this)
                    .join()
                navigateToNext()
            }
        }
    }

    private fun navigateToNext(eventNumber: Int = 0, link: String? = null) {
        if (Preference.getIsAuthorized()) {
            val intent = Intent(this, TodolistActivity::class.java)
            if (link.isNotNullOrEmpty()) {
                UserEventReporter.reportEvent("start_splashscreen_touch", link)
                UserEventReporter.reportNamed("start_splashscreen_touch", link ?: "")
                intent.action = "action_notice_open_message_detail"
                intent.putExtra("extra_notice_message_link", link)
            }
            startActivity(intent)
        } else {
            PrivacyActivity.launch(this)
        }
        // finish runs in both branches, so the launcher never stays on the back stack.
        finish()
    }

    override fun onBackPressed() {
        // 禁用返回键
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The work is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            performAuthorized()
        }
    }
}

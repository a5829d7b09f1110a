/*
 * Base for view-binding activities: the subclass passes its binding's inflate function, and
 * onCreate sets orientation and edge-to-edge, inflates the binding, sets it as content and then
 * applies insets. The activity is also a coroutine scope whose Job is cancelled in onDestroy.
 * Pause and resume are reported to analytics only after the user is authorized, and an invite code
 * is bound whenever the window gains focus.
 */
package com.valmevik.todolist.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.insets.InsetsType
import app.insets.applyInsetsToActivity
import app.insets.setOrientation
import app.log.LogUtils
import app.ui.BindInviteCodeHelper
import com.valmevik.todolist.Preference
import com.umeng.analytics.MobclickAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * bind is called once, in onCreate, with the activity's layoutInflater.
 */
abstract class BaseActivity<VB: ViewBinding>(
    private val bind: (LayoutInflater) -> VB
): AppCompatActivity(), CoroutineScope by MainScope() {
    private val job: Job = Job()
    /**
     * Overriding coroutineContext replaces the context from the MainScope delegation, so
     * coroutines launched in this scope run on Main under job, which onDestroy cancels.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * Set only in onCreate, after setContentView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    open fun shouldBindInviteCode(): Boolean = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and edge-to-edge are applied before super.onCreate, ahead of any content
        // view.
        setOrientation()
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        val viewbinding = bind(layoutInflater)
        setContentView(viewbinding.root)
        this.binding = viewbinding

        // Applied after the content view is set, so insets act on the bound root. Subclasses may
        // override applyWindowInsets.
        applyWindowInsets()
    }

    override fun onDestroy() {
        if (!job.isCancelled) {
            job.cancel()
        }
        // A RuntimeException from the framework's onDestroy is logged and swallowed. The job has
        // already been cancelled by then.
        try {
            super.onDestroy()
        } catch (t: RuntimeException) {
            LogUtils.logErrorWithTag("_TL_", "Unable to destroy activity", t)
        }
    }

    override fun onPause() {
        super.onPause()
        // 授权弹窗未被同意前，暂停行为不能被统计
        if (Preference.isAuthorized()) {
            MobclickAgent.onPause(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Preference.isAuthorized()) {
            MobclickAgent.onResume(this)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, not just once, unless a subclass returns false from
        // shouldBindInviteCode.
        if (hasFocus){
            // 获得焦点时绑定邀请码
            if (shouldBindInviteCode()) {
                BindInviteCodeHelper.bindVipCode(this)
            }
        }
    }

    /**
     * 应用窗口Insets适配
     */
    open fun applyWindowInsets() {
        applyInsetsToActivity {
            // The default applies navigation-bar insets only.
            InsetsType.of(navigationBars)
        }
    }
}

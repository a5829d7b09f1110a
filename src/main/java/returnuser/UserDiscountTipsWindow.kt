/*
 * Shows a home-screen discount bubble to non-VIP users for three seconds once the guide manager
 * reports its window is ready. attachManager stores the manager as host and clears it when that
 * activity is destroyed. onWindowReady reports a show event, reveals the bubble, and after the
 * delay hides it and unregisters through dismiss. VIP users are unregistered without seeing the
 * bubble.
 */
package returnuser

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.user.login.LoginManager
import app.ui.UserEventReporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UserDiscountTipsWindow : GuideManager.Listener {

    private var host: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.host = manager
        manager.activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Compares by identity, so destroying an earlier activity does not clear a host
                // attached later from another activity.
                if (host === manager) host = null
            }
        })
    }

    /**
     * Unregisters from the current host and forgets it; a second call does nothing because host is
     * already null.
     */
    fun dismiss() {
        host?.removeListener(this)
        host = null
    }

    override fun onWindowReady() {
        super.onWindowReady()
        val manager = host ?: return

        if (LoginManager.isVip()) {
            dismiss()
            return
        }

        UserEventReporter.reportMap("olduser_back_unpaid_homebubble_show")
        manager.binding.userDiscountTips.visibility = View.VISIBLE
        // 气泡展示 3 秒后自动隐藏
        manager.activity.lifecycleScope.launch {
            delay(3000)
            manager.binding.userDiscountTips.visibility = View.GONE
            dismiss()
        }
    }
}

/*
 * Drives the home screen's AI pet area, and all of its work runs once in init. It observes the pet
 * store config to choose the duck image and queues a welcome animation for when the message queue
 * goes idle. It then decides which tip, if any, the tip view shows, using Preference flags and
 * stored timestamps, and sets the hot badge for the day. Looper.myQueue() needs a Looper on the
 * constructing thread, and the views are touched directly, so the helper must be built on the main
 * thread after the binding is inflated.
 */
package app.todolist.ai

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.observeWithLifecycle
import app.handler.HandlerHost
import app.text.TextChecks
import app.helpers.DateTimeUtil
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import app.log.LogUtils
import pet.repository.PetRepository

/**
 * 首页AI视图帮助类
 */
class AIViewHelper(val activity: AppCompatActivity, val viewBinding: ActivityTodolistBinding) :
    HandlerHost {

    companion object {
        private const val TAG = "AIViewHelper"
    }

    private val dataSource: PetRepository = App.appComponent().petRepository()
    private val duckDrawableRes = R.drawable.duck_star

    /**
     * Runs from the 6000 ms post in init, so it fires after the greeting has been on screen for
     * that long; it only hides the view.
     */
    private fun hideTouchTips() {
        LogUtils.logInfoWithTag(TAG, "not isFirstDay 111")
        viewBinding.aiTouchTipsTv.visibility = View.GONE
    }

    init {
        dataSource.getPetStoreConfig().observeWithLifecycle(
            activity
        ) {
            // Takes the first pet image of the add-button material; a failed result, any null link
            // or an empty list gives null, and anything TextChecks.isNotEmptyText rejects falls
            // back to the bundled duck drawable.
            val data = it.getOrNull()?.actionMaterial?.addButton?.pet?.firstOrNull()
            if (TextChecks.isNotEmptyText(data)) {
                Glide.with(activity).load(data).into(viewBinding.homeDuckIv)
            } else {
                refreshDuck()
            }
        }
        // Queued before the tip logic, but the animation itself starts later, once the queue is
        // idle.
        postIdle()
        // When the feature is not always enabled, the long-touch tip always shows and the today
        // timestamp is not stamped.
        if (!Preference.isFeatureAlwaysEnabled()) {
            viewBinding.aiTouchTipsTv.text = activity.getString(R.string.long_touch_ai_tips)
            viewBinding.aiTouchTipsTv.visibility = View.VISIBLE
        } else {
            if (isFirstDay()) {
                LogUtils.logInfoWithTag(TAG, "isFirstDay 000")
                // After the user has long-touched into chat once, the first-day tip stays hidden.
                if (!Preference.hasLongTouchAiChat()) {
                    viewBinding.aiTouchTipsTv.text = activity.getString(R.string.long_touch_ai_tips_2)
                    viewBinding.aiTouchTipsTv.visibility = View.VISIBLE
                    LogUtils.logInfoWithTag(TAG, "isFirstDay 111")
                } else {
                    viewBinding.aiTouchTipsTv.visibility = View.GONE
                    LogUtils.logInfoWithTag(TAG, "isFirstDay 222")
                }
            } else {
                // Device config holds the greetings as newline-separated text, so "a\nb" gives two
                // candidates; a null config or field falls back to the three built-in phrases.
                val greetings = Preference.getDeviceConfig()?.config?.petStartGreet?.split("\n")
                val word = if (greetings.isNullOrEmpty()) listOf(
                    "嘎嘎嘎，早啊",
                    "欢迎光临",
                    "有点困了"
                ) else greetings
                // The list is never empty here, so random() cannot throw.
                val randomIndex = word.indices.random()
                viewBinding.aiTouchTipsTv.visibility = View.GONE
                val todayTime = Preference.getTodayTimeSample()
                // Shows the greeting at most once a day: only when no sample is stored (0L) or the
                // stored sample falls on another day.
                if (todayTime == 0L || !DateTimeUtil.isSameDay(todayTime, System.currentTimeMillis())) {
                    LogUtils.logInfoWithTag(TAG, "not isFirstDay 000")
                    viewBinding.aiTouchTipsTv.text = word[randomIndex]
                    viewBinding.aiTouchTipsTv.visibility = View.VISIBLE
                    postDelayed({
                        hideTouchTips()
                    }, 6000)
                }
            }
            // Stamped on every pass through this branch, including the first day, so a later
            // launch on the same day skips the greeting.
            Preference.setTodayTimeSample(System.currentTimeMillis())
        }
        // The badge stays hidden for the rest of the day on which the AI chat pop time was
        // recorded.
        if (DateTimeUtil.isSameDay(Preference.getPopAiChatTime(), System.currentTimeMillis())) {
            viewBinding.homeAiHotTv.visibility = View.GONE
        } else {
            viewBinding.homeAiHotTv.visibility = View.VISIBLE
        }
    }

    private fun isFirstDay(): Boolean {
        return DateTimeUtil.isSameDay(Preference.getAiChatStartTime(), System.currentTimeMillis())
    }

    private fun postIdle() {
        // Returning false removes the handler after its first run, so the animation plays once per
        // helper, using a random asset from welcome1 to welcome5.
        Looper.myQueue().addIdleHandler {
            val random = (1..5).random()
            LogUtils.logInfoWithTag(TAG, "random = $random")
            viewBinding.animWelcome.setAnimation("welcome/welcome${random}.json")
            viewBinding.animWelcome.playAnimation()
            false
        }
    }

    private fun refreshDuck() {
        viewBinding.homeDuckIv.setImageResource(duckDrawableRes)
    }
}

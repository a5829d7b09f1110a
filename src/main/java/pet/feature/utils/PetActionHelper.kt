/*
 * Plays pet animations in a PAGView and turns taps on another view into one-shot reactions. At
 * construction it plays from the shared action cache in PetStateHolder or first fills that cache
 * from the network, then starts the follow-up animation. Each play method builds a type key and
 * looks up the current pet's entry in the cache by stage and type. It picks a random file URL from
 * that pool and loads it asynchronously. The loaded composition is handed to a helper that swaps
 * the single listener kept in pagView.tag. End listeners chain back into playNextAnimation, so
 * one-shot animations return to the looping idle one.
 */
package pet.feature.utils

import kotlinx.coroutines.Dispatchers
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import action.material.MyPet
import api.NetworkClient
import app.log.LogUtils
import app.pet.ui.PetHomeContract
import app.pet.ui.PetStateHolder
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ui.injection.AppWidgetPetImageDialog
import challenge.findFragmentActivity
import com.valmevik.todolist.pet.core.network.model.NetworkPetAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * pendingText is consumed at most once, by the first playNextAnimation call in typed-text mode.
 * gestureEnabled only takes effect when typeTextEnabled is false.
 */
class PetActionHelper(
    private val pagView: PAGView,
    private val actionView: View,
    private val petState: StateFlow<MyPet?>,
    private val typeTextEnabled: Boolean = false,
    private var pendingText: String? = null,
    gestureEnabled: Boolean = true,
) {
    /**
     * Holds the single-tap action that is still waiting out the double-tap timeout. It is cleared
     * when a double tap cancels it or when the one-click animation ends.
     */
    private var pendingTapRunnable: Runnable? = null
    /**
     * Readable from outside, but written only by this class's tap and double-tap end listeners.
     */
    var isBusy: Boolean = false
        private set

    /**
     * The Main dispatcher and the main-looper Handler keep the network result, the cache write and
     * every pagView call on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val handler = Handler(Looper.getMainLooper())

    init {
        scope.launch {
            // 宠物动画缓存
            try {
                // If the cache is already filled, possibly by another instance, playback starts at
                // once with no request. Otherwise the cache is filled only when the response code
                // is 200 and a pet is present. Any exception is only logged, and nothing is
                // retried.
                if (PetStateHolder.petActions != null) {
                    playNextAnimation()
                } else {
                    val pageResult = NetworkClient.instance.fetchPetInfo()
                    if (pageResult?.code == 200) {
                        if (petState.value == null) return@launch
                        PetStateHolder.petActions = pageResult.data?.action
                        playNextAnimation()
                    }
                }
            } catch (e: Exception) {
                LogUtils.logVerbose(e.message)
            }
        }

        // Typed-text mode never installs touch handling, whatever gestureEnabled says.
        if (!typeTextEnabled && gestureEnabled) {
            val gestureDetector = GestureDetector(App.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    onRepeatedClick()
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    scheduleDelayedTap()
                    return true
                }
            })
            actionView.setOnTouchListener { v, event -> dispatchTouch(gestureDetector, v, event) }
        }
    }

    /**
     * Returning true for every event, including ACTION_DOWN, keeps the view receiving the rest of
     * the gesture. GestureDetector needs those events to tell a double tap from a single tap.
     */
    private fun dispatchTouch(gestureDetector: GestureDetector, v: View?, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }

    fun playTypedText(key: String) {
        // Here the key is used as the type as given, with no stage suffix, and plays with repeat
        // count 8. When it ends, playback returns to the normal follow-up animation.
        playSportStage(key, 8, object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {}
            override fun onAnimationEnd(view: PAGView) { playNextAnimation() }
            override fun onAnimationCancel(view: PAGView) {}
            override fun onAnimationRepeat(view: PAGView) {}
            override fun onAnimationUpdate(view: PAGView) {}
        })
    }

    /**
     * The end callback runs only if a file was found and played to its end. If there is no pet or
     * any lookup fails, it is never called.
     */
    fun playStageThen(startStage: String, end: () -> Unit = {}) {
        if (petState.value == null) return
        playFoodChew(startStage, object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {}
            override fun onAnimationEnd(view: PAGView) { end() }
            override fun onAnimationCancel(view: PAGView) {}
            override fun onAnimationRepeat(view: PAGView) {}
            override fun onAnimationUpdate(view: PAGView) {}
        })
    }

    /**
     * Restarts the follow-up loop from whatever is showing now.
     */
    fun resetToNextAction() {
        val nextAction = findCurrentAction()
        // 直接播放下一个循环动画
        playNextAnimation()
    }

    /**
     * With no pet the id falls back to 0. The result is null when the cache is empty or holds no
     * entry for that id, and every play method then stops silently.
     */
    private fun findCurrentAction(): NetworkPetAction? {
        val id = petState.value?.pet?.id ?: 0
        val petActions = PetStateHolder.petActions
        return petActions?.firstOrNull { it.petId == id }
    }

    /**
     * The type is the prefix plus the stage's image suffix, for example "oneclick_" + suffix. The
     * report is sent before any lookup, so it fires even when no file is found. Each missing level
     * (pack, stage map, pool, empty pool) returns without playing, so the listener is never
     * called.
     */
    private fun playAnimation(prefix: String, repeat: Int, report: Boolean, listener: PAGView.PAGViewListener?) {
        val pet = petState.value ?: return
        val type = prefix + PetHomeContract.findStageForPet(pet).imgSuffix
        if (report) {
            UserEventReporter.reportMap("pet_interaction_show", mapOf("name" to type))
        }
        val actionPack = findCurrentAction() ?: return
        val stage = pet.stage.key
        val actions = actionPack.action[stage] ?: return
        val pool = actions[type] ?: return
        val fileUrl = pool.randomOrNull() ?: return
        PAGFile.LoadAsync(fileUrl) { result -> playCompositionRepeat(repeat, listener, result) }
    }

    /**
     * Unlike the other play methods, this one indexes the action map by startStage rather than by
     * the pet's own stage key. startStage must equal the first element of some feedingRanges
     * entry, and the file always plays once.
     */
    private fun playFoodChew(startStage: String, listener: PAGView.PAGViewListener?) {
        val value = petState.value ?: return
        val prefix = "food_chew_" + PetHomeContract.findStageForPet(value).imgSuffix
        val actionPack = findCurrentAction() ?: return
        val range = PetHomeContract.feedingRanges.firstOrNull { it.first == startStage } ?: return
        val startAnim = actionPack.action[range.first] ?: return
        val pool = startAnim[prefix] ?: return
        val fileUrl = pool.randomOrNull() ?: return
        PAGFile.LoadAsync(fileUrl) { result -> playCompositionOnce(listener, result) }
    }

    /**
     * typeText is the type key as given, with no stage suffix appended.
     */
    private fun playSportStage(typeText: String, repeat: Int, listener: PAGView.PAGViewListener?) {
        val pet = petState.value ?: return
        val actionPack = findCurrentAction() ?: return
        val stage = pet.stage.key
        val actions = actionPack.action[stage] ?: return
        val pool = actions[typeText] ?: return
        val fileUrl = pool.randomOrNull() ?: return
        PAGFile.LoadAsync(fileUrl) { result -> playCompositionWithRepeat(repeat, listener, result) }
    }

    /**
     * The single tap waits for the double-tap timeout, and onRepeatedClick cancels it if a double tap follows.
     * GestureDetector also calls onSingleTapUp for the first tap of a double tap.
     */
    private fun scheduleDelayedTap() {
        val runnable = Runnable { onDelayedTouch() }
        // The delay equals the system double-tap timeout, so a second tap inside that window can
        // still cancel this one.
        handler.postDelayed(runnable, ViewConfiguration.getDoubleTapTimeout().toLong())
        // Only the most recent runnable is tracked; an earlier one left pending would still run.
        pendingTapRunnable = runnable
    }

    private fun onDelayedTouch() {
        // While this preference check is false, a tap shows the dialog instead of the animation
        // and records the preference flag. If the context yields no FragmentActivity, it returns
        // without recording anything.
        if (!Preference.isAppWidgetPetImageShownInPetPage()) {
            val context = pagView.context
            val activity = context.findFragmentActivity() ?: return
            Preference.setShowAppWidgetPetImageDialogInPetPageBefore(true)
            AppWidgetPetImageDialog.show(activity.supportFragmentManager)
            return
        }
        VibratorHelper.vibrate()
        UserEventReporter.reportEvent("pet_touchpet")
        playAnimation("oneclick_", 1, true, object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {}
            override fun onAnimationEnd(view: PAGView) {
                playNextAnimation()
                pendingTapRunnable = null
                isBusy = false
            }
            override fun onAnimationCancel(view: PAGView) {}
            override fun onAnimationRepeat(view: PAGView) {}
            override fun onAnimationUpdate(view: PAGView) {}
        })
    }

    private fun onRepeatedClick() {
        // Removes the queued single-tap action, because GestureDetector already reported the first
        // tap through onSingleTapUp and it would otherwise play as well.
        pendingTapRunnable?.let {
            handler.removeCallbacks(it)
            pendingTapRunnable = null
        }
        VibratorHelper.vibrate()
        playAnimation("repeatedclicks_", 1, true, object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {}
            override fun onAnimationEnd(view: PAGView) {
                playNextAnimation()
                isBusy = false
            }
            override fun onAnimationCancel(view: PAGView) {}
            override fun onAnimationRepeat(view: PAGView) {}
            override fun onAnimationUpdate(view: PAGView) {}
        })
    }

    private fun playNextAnimation() {
        // In typed-text mode the pending text plays once and is then cleared, so the call made
        // when it ends falls through to the idle "sport_untouched" loop. Repeat count 0 makes
        // PAGView loop endlessly, which is why these listeners do nothing.
        if (typeTextEnabled) {
            // 若有待播文本则播放，否则只播idle
            if (!pendingText.isNullOrBlank()) {
                playTypedText(pendingText ?: "")
                pendingText = null
            } else {
                playSportStage("sport_untouched", 0, object : PAGView.PAGViewListener {
                    override fun onAnimationStart(view: PAGView) {}
                    override fun onAnimationEnd(view: PAGView) {}
                    override fun onAnimationCancel(view: PAGView) {}
                    override fun onAnimationRepeat(view: PAGView) {}
                    override fun onAnimationUpdate(view: PAGView) {}
                })
            }
        } else {
            playAnimation("image_", 0, false, object : PAGView.PAGViewListener {
                override fun onAnimationStart(view: PAGView) {}
                override fun onAnimationEnd(view: PAGView) {}
                override fun onAnimationCancel(view: PAGView) {}
                override fun onAnimationRepeat(view: PAGView) {}
                override fun onAnimationUpdate(view: PAGView) {}
            })
        }
    }

    /**
     * Repeat count 2 means end runs only after both plays finish. If there is no pet or the lookup
     * fails, end never runs.
     */
    fun playFoodChewThen(end: () -> Unit = {}) {
        if (petState.value == null) return
        playAnimation("food_chew_", 2, false, object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {}
            override fun onAnimationEnd(view: PAGView) { end() }
            override fun onAnimationCancel(view: PAGView) {}
            override fun onAnimationRepeat(view: PAGView) {}
            override fun onAnimationUpdate(view: PAGView) {}
        })
    }

    private fun playCompositionRepeat(repeat: Int, listener: PAGView.PAGViewListener?, composition: PAGFile) {
        // The order matters: the composition is set before listeners are swapped.
        pagView.setRepeatCount(repeat)
        pagView.setComposition(composition)
        try {
            // pagView.tag holds the one listener this class attached last. Removing it first means
            // only the newest listener's callbacks fire. A failed cast, when the tag holds
            // something else, is logged and skipped.
            pagView.tag?.let { pagView.removeListener(it as PAGView.PAGViewListener) }
        } catch (e: Exception) {
            LogUtils.logVerbose(e.message)
        }
        pagView.addListener(listener)
        // Storing the new listener in the tag lets the next play call find and remove it.
        pagView.tag = listener
        pagView.play()
    }

    private fun playCompositionOnce(listener: PAGView.PAGViewListener?, composition: PAGFile) {
        // The repeat count is fixed at 1, so the listener's end callback fires after a single
        // play.
        pagView.setRepeatCount(1)
        pagView.setComposition(composition)
        try {
            pagView.tag?.let { pagView.removeListener(it as PAGView.PAGViewListener) }
        } catch (e: Exception) {
            LogUtils.logVerbose(e.message)
        }
        pagView.addListener(listener)
        pagView.tag = listener
        pagView.play()
    }

    private fun playCompositionWithRepeat(repeat: Int, listener: PAGView.PAGViewListener?, composition: PAGFile) {
        pagView.setRepeatCount(repeat)
        pagView.setComposition(composition)
        try {
            pagView.tag?.let { pagView.removeListener(it as PAGView.PAGViewListener) }
        } catch (e: Exception) {
            LogUtils.logVerbose(e.message)
        }
        pagView.addListener(listener)
        pagView.tag = listener
        pagView.play()
    }
}

/*
 * A full-screen dialog that cannot be cancelled by back press or outside touch, showing one popup
 * task: a rounded cover image, a countdown to its end time, and a row of reward tiles built from
 * its task list. When a guide manager is attached, the dialog shows itself on that manager's
 * window-ready signal; on dismiss it calls the stored listener and detaches from the manager. Tile
 * clicks go out through taskClickListener or rewardCallback. A click on the cover opens the target
 * link and unlocks tiles by moving their status from -1 to -2. For popup id 8, a scratch mask can
 * cover the content until enough of it is erased.
 */
package popup

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.DialogPopupBinding
import com.valmevik.todolist.databinding.DialogPopupRewardBinding
import com.valmevik.todolist.network.entities.responses.jobs.Task
import dialogs.DismissListenerSetter
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helpers.DateTimeUtil
import jobs.JobsPref
import jobs.UnifiedJobsManager
import jobs.startRotation
import notice.mask.postSetCoverResource
import com.bumptech.glide.request.RequestOptions
import app.response2.PopupTask
import app.ui.SoundEffectManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.ext.gone
import app.ui.ext.visible
import widget.ext.isValidUrl
import widget.ext.setOnClickListenerView

class PopupDialog : DialogFragment(), DismissListenerSetter , GuideManager.Listener{


    private lateinit var binding: DialogPopupBinding
    /**
     * Set in attachManager and used in two places: to reach the activity that shows this dialog,
     * and to remove this listener on dismiss.
     */
    private var host: GuideManager? = null
    /**
     * Kept here rather than on the Dialog, so onDismiss can call it after the fragment's own
     * dismiss handling.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Must be assigned before the view is created; onViewCreated, onShareClick and onAdTaskClick
     * all check isInitialized and do nothing without it.
     */
    lateinit var popup: PopupTask

    var taskClickListener: ((task: Task) -> Unit)? = null
    /**
     * Receives the popup id, the tile's task and a completion callback; only when onComplete runs
     * does the tile switch to its claimed state.
     */
    var rewardCallback: ((popupId: Int,task: Task, onComplete: () -> Unit) -> Unit)? = null

    companion object {
        /**
         * Popup id that gets the scratch mask, if the preference flag also allows it.
         */
        private const val POPUP_TYPE_MASK = 8
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPopupBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
             onCloseClick(it)
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the Dialog flags and the fragment's isCancelable are cleared, so the dialog closes
        // only through the close button, a mask click or code.
        val dialog = Dialog(requireActivity(), R.style.App_CommonDialogStyle)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        isCancelable = false
        val window = dialog.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            // Zero decor padding plus MATCH_PARENT width and height make the window fill the
            // screen.
            window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        return dialog
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.dismissListener = listener
    }

    override fun attachManager(manager: GuideManager) {
        // Runs the interface's default handling before keeping the manager for onWindowReady and
        // onDismiss.
        super<GuideManager.Listener>.attachManager(manager)
        host = manager
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::popup.isInitialized) return
        Glide.with(requireContext()).load(popup.bgImg).placeholder(R.drawable.task_share_drawable)
            .error(R.drawable.task_share_drawable).apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(binding.cover)
        // endTime is in seconds and the clock in milliseconds, so the result is the seconds
        // left: end 1,700,000,100 at now 1,700,000,000,000 ms gives 100. A past end time gives a
        // negative count.
        binding.date.text = DateTimeUtil.formatDurationZh(((popup.endTime).times(1000)-System.currentTimeMillis()).div(1000).toInt())
        // A null task list yields no tiles.
        popup.tasks?.forEach { t: Task->binding.rewards.addView(createRewardView(t)) }
        binding.cover.setOnClickListener {  onShareClick(it) }
        // In the mask path, containerContent is not made visible here; showRewardContent does that
        // once the cover resource is set.
        if (popup.id == POPUP_TYPE_MASK && Preference.isFrogShown()) {
            binding.containerMask.visible()
            setupMask()
            return
        }
        binding.containerMask.gone()
        binding.containerContent.visible()
    }

    private fun setupMask() {
        binding.containerMask.setOnClickListenerView { onMaskClick(it) }
        //刮图回调
        binding.maskView.eraseCallback = { x: Float, y: Float ->
            onMaskErase(x,y)
        }
        // The callback runs after the cover image is placed; it then reveals the content
        // underneath and plays the animation.
        binding.maskView.postSetCoverResource(R.mipmap.mask_in_guide_four, cb = {
            showRewardContent()
        })
    }

    private fun onMaskClick(view: View) {
         dismissSafely(this)
    }

    private fun onMaskErase(x: Float, y: Float) {
        // The first erase event hides the hint animation.
        if (binding.lottieView.isVisible) {
            binding.lottieView.gone()
        }
        // Fades the mask once the ratio exceeds 0.35, e.g. 40 over 100 gives 0.4. A second
        // argument of 0 gives Infinity (fades) or, with 0 over 0, NaN (does not).
        val prog = (x) / (y)
        if (prog > 0.35f) {
            hideMaskAnimated(binding.containerMask)
        }
    }

    private fun showRewardContent() {
        binding.containerContent.visible()
        binding.lottieView.visible()
        binding.lottieView.playAnimation()
    }

    private fun onReadyTaskClick(it: Task,view: View) {
        taskClickListener?.invoke(it)
    }

    private fun onLockedTaskClick(it: Task,view: View) {
        taskClickListener?.invoke(it)
    }

    private fun onAdTaskClick(task: Task, binding: DialogPopupRewardBinding,view: View) {
        if (::popup.isInitialized) {
            // With no rewardCallback set, the tap does nothing.
            rewardCallback?.invoke(popup.id,task,{
                onAdRewarded(binding, task)
            })
        }
    }

    private fun onAdRewarded(binding: DialogPopupRewardBinding, task: Task) {
        // Marks the task as claimed in two places: the manager's popup, matched by task id, and
        // the tile's own task. It then shows the claimed overlay and rebinds the click, so the
        // next tap goes to taskClickListener instead of the reward callback.
        val t = UnifiedJobsManager.getPopup(popup.id)
        t?.tasks?.firstOrNull { tt -> tt.id == task.id }?.run {
            this.rewardStatus = 1
        }
        binding.maskylq.visibility = View.VISIBLE
        binding.blink.visibility = View.GONE
        binding.blink.clearAnimation()
        task.rewardStatus = 1
        binding.root.setOnClickListener { onReadyTaskClick(task, it) }
    }

    private fun onCloseClick(view: View) {
        SoundEffectManager.playCancelKey()
        dismissSafely(this)
    }

    private fun onShareClick(view: View) {
        if (!::popup.isInitialized) return
        // An invalid link makes the cover click do nothing.
        if (popup.targetLink.isValidUrl()) {
            val bundle = Bundle()
            bundle.putString("URL", popup.targetLink)
            bundle.putBoolean("SHARE", true)
            WebViewActivity.open(requireActivity(), bundle, false)
            JobsPref.setDonePopupTask(popup.id)
            val t = UnifiedJobsManager.getPopup(popup.id)
            t?.tasks?.forEach { tt -> if(tt.rewardStatus == -1 ) tt.rewardStatus = -2 }
            // Tiles are rebuilt from scratch, because their click handlers were bound to the old
            // statuses; clearing first avoids duplicate tiles.
            binding.rewards.removeAllViews()
            popup.tasks?.forEach { t: Task ->
                if(t.rewardStatus == -1 ) t.rewardStatus = -2
                binding.rewards.addView(createRewardView(t))
            }
        }
    }


    @SuppressLint("UseGetLayoutInflater", "InflateParams")
    private fun createRewardView(task: Task): View {
        // Inflated without a parent, so the tile's layout params come from the later addView call.
        val binding = DialogPopupRewardBinding.inflate(LayoutInflater.from(requireActivity()))
        Glide.with(this).load(task.coverImg).into(binding.icon)
        var name: String? = task.rewardSyviNexCname
        // Code 0 shows points and code 2 diamonds, e.g. "title*5". Any other code falls back to
        // rewardSyviNexCname.
        if (task.rewardType == 0) {
            name = task.title + "*" + task.rewardJiFen
        } else if (task.rewardType == 2) {
            name = task.title + "*" + task.rewardDiamond
        }
        binding.name.text = name
        // Status -2 is an unlocked tile that triggers the reward callback, -1 is locked, and 1 is
        // claimed. Any other value leaves the inflated defaults and attaches no click listener.
        when (task.rewardStatus) {
            -2 -> {
                binding.maskylq.isVisible = false
                binding.blink.isVisible = true
                binding.blink.startRotation()
                binding.root.setOnClickListener { onAdTaskClick(task,binding, it) }
            }
            -1 -> {
                binding.maskylq.visibility = View.GONE
                binding.blink.visibility = View.GONE
                binding.blink.clearAnimation()
                binding.root.setOnClickListener { onLockedTaskClick(task,it) }
            }
            1 -> {
                binding.maskylq.visibility = View.VISIBLE
                binding.blink.visibility = View.GONE
                binding.blink.clearAnimation()
                binding.root.setOnClickListener { onReadyTaskClick(task,it) }
            }
        }
        return binding.root
    }

    override fun onWindowReady() {
        super<GuideManager.Listener>.onWindowReady()
        // Nothing is shown if there is no host or activity.
        host?.activity?.supportFragmentManager?.apply {
            showDialogSafely(this@PopupDialog, this)
        }
    }

    private fun hideMaskAnimated(view: View) {
        // The preference is cleared as soon as the fade begins, not when it ends.
        Preference.setShowFrog(false)
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = 1000
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    view.gone()
                }
                override fun onAnimationRepeat(animation: Animator) {
                }
                override fun onAnimationStart(animation: Animator) {
                    // Scratching is blocked for the duration of the fade; onAnimationEnd then
                    // removes the container from layout.
                    binding.maskView.canTouch = false
                }
            })
        }.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The stored listener fires after the fragment's own dismiss handling; the manager link is
        // removed last.
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        host?.removeListener(this)
    }

}

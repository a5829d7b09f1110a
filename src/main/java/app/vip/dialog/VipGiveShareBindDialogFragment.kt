/*
 * Shows a dialog about a shared double VIP membership, with one layout for the member who owns it
 * and another for anyone else, chosen from the MemberDoubleVipInfo passed in the arguments.
 * newInstance stores that info, and initView reads it and schedules the entrance and petal
 * animations. When a GuideManager is attached, the dialog shows itself once its window is ready
 * and unregisters from the manager on dismiss. A claim goes through VipGiveShareViewModel, and the
 * result collected in initArguments either shows a reward dialog and dismisses, or re-enables the
 * claim button and shows a toast.
 */
package app.vip.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics2.EventTracker
import app.dialog2.BaseDialogFragment
import app.ext.dpToPx
import app.extension.getColorById
import app.extension.getStringById
import app.extension.launchWithLifecycle
import app.ui.ext.setDoubleClickListener
import app.ui.anim.showToast
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.databinding.FragmentDialogVipShareBinding
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipHelper
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import androidx.core.content.res.ResourcesCompat

class VipGiveShareBindDialogFragment : BaseDialogFragment<FragmentDialogVipShareBinding>(),
    GuideManager.Listener {

    /**
     * Set only by attachManager. While it is null, onWindowReady shows nothing and onDismiss has
     * no listener to remove.
     */
    private var todoManager: GuideManager? = null
    /**
     * Created on first access, which is either the result collection in initArguments or a claim
     * click.
     */
    private val viewModel: VipGiveShareViewModel by lazy {
        ViewModelProvider(this).get(VipGiveShareViewModel::class.java)
    }
    /**
     * Set by the caller and invoked only from the owner layout, before the follow-up share dialog
     * is shown.
     */
    var goToGiveCallback: (() -> Unit)? = null
    var waitThinkCallback: (() -> Unit)? = null

    init {
        // The dim backdrop colour is set at construction, so it applies before any view exists.
        setBackgroundColor(R.color.colorPureBlack60.getColorById())
    }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        todoManager = manager
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // The dialog is shown on the manager's activity only after the window reports ready.
        todoManager?.let { showDialog(it.activity) }
    }

    override fun initData(rootView: View, savedInstanceState: Bundle?) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unregisters this instance so the manager no longer calls back into a dismissed dialog.
        todoManager?.removeListener(this)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initArguments(savedInstanceState: Bundle?) {
        // The collection starts before any click, so a claim result cannot be missed, and it stops
        // with the lifecycle.
        this.launchWithLifecycle {
            viewModel.observeMemberDoubleVipResult().collect { dataResult ->
                dataResult.onSuccess { rewards ->
                    activity?.let { VipHelper.safeShowRewardDialog(it, rewards, true) }
                    dismissWithAnimation()
                }.onFailure {
                    // Undoes the disabling done by the claim click, so the user can retry. On
                    // success the button stays disabled because the dialog closes.
                    binding.giveTv.isEnabled = true
                    // A NullPointerException shows its own message when it has one. Every other
                    // failure shows the generic network string.
                    if (it is NullPointerException) {
                        App.context.showToast(
                            it.message ?: R.string.network_loading_failed.getStringById()
                        )
                    } else {
                        App.context.showToast(
                            R.string.network_loading_failed.getStringById()
                        )
                    }
                }
            }
        }
    }

    override fun initView(rootView: View) {
        // When this is null, the owner check fails, so the dialog falls into the non-owner layout.
        val data = arguments?.getParcelable<MemberDoubleVipInfo>("data")
        binding.apply {
            closeIv.setDoubleClickListener {
                dismissWithAnimation()
            }

            // Posting waits for layout, so bottomBg.height and bottomCar.width are measured values
            // rather than zero.
            bottomBg.post {
                playEntranceAnimation(this, data)
            }
            // The petals start 1100 ms after initView, which is independent of the entrance
            // AnimatorSet.
            petalAnim.postDelayed({
                startPetalAnim(this)
            }, 1100L)
        }
    }

    private fun playEntranceAnimation(binding: FragmentDialogVipShareBinding, data: MemberDoubleVipInfo?) {
        val animatorSet = AnimatorSet()
        // The owner layout requires non-null data whose memberId equals the logged-in user id.
        if (data != null && data.memberId == LoginManager.getUserId()) {
            binding.shareLayout.visibility = View.VISIBLE
            // bottomBg rises by its full height over 400 ms. bottomCar slides left by its width
            // plus 11 dp between 100 and 700 ms. shareLayout fades in between 2300 and 2900 ms.
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    binding.bottomBg,
                    "translationY",
                    -binding.bottomBg.height.toFloat()
                ).apply {
                    duration = 400
                },
                ObjectAnimator.ofFloat(
                    binding.bottomCar,
                    "translationX",
                    -binding.bottomCar.width.toFloat() - dpToPx(11)
                ).apply {
                    duration = 600
                    startDelay = 100
                },
                ObjectAnimator.ofFloat(binding.shareLayout, "alpha", 1f).apply {
                    duration = 600
                    startDelay = 2300
                }
            )
            binding.waitThinkTv.setDoubleClickListener {
                waitThinkCallback?.invoke()
                dismissWithAnimation()
            }
            // This does not dismiss the current dialog. The share dialog opens on top of it, using
            // the same data.
            binding.goToGiveTv.setDoubleClickListener {
                goToGiveCallback?.invoke()
                VipGiveShareDialogFragment.newInstance(data).showDialog(activity)
            }
        } else {
            binding.giveTv.visibility = View.VISIBLE
            // Null data gives 1 > 0 and lands in this branch. A receiveMemberId of 0 or less leads
            // to the claim branch, which can only happen with non-null data.
            if ((data?.receiveMemberId ?: 1) > 0) {// already claimed
                EventTracker.trackEvent("todo_getgift_pop_show", mapOf("from" to "已领取"))
                binding.giveTv.setDoubleClickListener {
                    // The login check runs before any tracking or navigation, so a logged-out tap
                    // records no touch event.
                    if (!LoginManager.isLoggedIn()) {
                        App.context.showToast(
                            R.string.cant_vip_data.getStringById()
                        )
                        return@setDoubleClickListener
                    }
                    EventTracker.trackEvent("todo_getgift_pop_touch", mapOf("to" to "购买会员"))
                    // The products screen is opened first, and only then is this dialog dismissed.
                    VipProductsV2Activity.start(
                        this@VipGiveShareBindDialogFragment.requireActivity(),
                        "功能_功能解锁_目标"
                    )
                    dismissWithAnimation()
                }
                binding.giveTv.text = R.string.balance_ok.getStringById()
                binding.shareFinishIv.visibility = View.VISIBLE
            } else {
                EventTracker.trackEvent("todo_getgift_pop_show", mapOf("from" to "未领取"))
                binding.giveTv.setDoubleClickListener {
                    if (!LoginManager.isLoggedIn()) {
                        App.context.showToast(
                            R.string.cant_vip_data.getStringById()
                        )
                        return@setDoubleClickListener
                    }
                    // Disabled at once to block repeat requests. Only the failure path in
                    // initArguments enables it again.
                    binding.giveTv.isEnabled = false
                    EventTracker.trackEvent("todo_getgift_pop_touch", mapOf("to" to "领取会员"))
                    // data is non-null here because this branch needs a receiveMemberId of 0 or
                    // less. The code itself may still be null.
                    viewModel.giveMemberDoubleVip(data?.code)
                }
                binding.giveTv.text = R.string.get_share_membership.getStringById()
                binding.backTv.visibility = View.VISIBLE
            }

            // Uses the same slide timings as the owner layout, plus four fades starting at 2300
            // ms. backTv stops at 0.7 alpha, and closeIv is faded only in this layout. Views left
            // hidden by the chosen sub-branch still get their alpha animated, but they stay
            // invisible.
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(
                    binding.bottomBg,
                    "translationY",
                    -binding.bottomBg.height.toFloat()
                ).apply {
                    duration = 400
                },
                ObjectAnimator.ofFloat(
                    binding.bottomCar,
                    "translationX",
                    -binding.bottomCar.width.toFloat() - dpToPx(11)
                ).apply {
                    duration = 600
                    startDelay = 100
                },
                ObjectAnimator.ofFloat(binding.giveTv, "alpha", 1f).apply {
                    duration = 600
                    startDelay = 2300
                },
                ObjectAnimator.ofFloat(binding.backTv, "alpha", 0.7f).apply {
                    duration = 600
                    startDelay = 2300
                },
                ObjectAnimator.ofFloat(binding.shareFinishIv, "alpha", 1f).apply {
                    duration = 600
                    startDelay = 2300
                },
                ObjectAnimator.ofFloat(binding.closeIv, "alpha", 1f).apply {
                    duration = 600
                    startDelay = 2300
                }
            )
            // The back action dismisses with animation, so it closes the dialog the same way as
            // closeIv.
            binding.backTv.setDoubleClickListener {
                EventTracker.trackEvent("todo_getgift_pop_touch", mapOf("to" to "关闭"))
                dismissWithAnimation()
            }
        }
        // The single AnimatorSet starts whichever set of animators the branch above configured.
        animatorSet.start()

        // Lottie text asking for the named font family gets R.font.semibold, or bold if that font
        // fails to load. Every other family gets the normal default typeface.
        binding.contentAnim.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface? {
                return if (TextUtils.equals("PingFang SC Semibold", fontFamily)) {
                    ResourcesCompat.getFont(requireContext(), R.font.semibold)
                        ?: Typeface.defaultFromStyle(Typeface.BOLD)
                } else Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        })

        // Replaces two animation text layers. The owner sees a greeting with their nickname, and
        // anyone else sees the have_time_communicate_again string. The number layer shows data.id,
        // for example "No.42" for id 42.
        binding.contentAnim.setTextDelegate(object : TextDelegate(binding.contentAnim) {
            override fun getText(text: String?): String {
                return when (text) {
                    "Dear 人人余申易：" -> {
                        if (null != data && data.memberId
                                ?.equals(LoginManager.getUserId()) == true
                        ) {
                            "Dear ${LoginManager.getNickname()}："
                        } else {
                            R.string.have_time_communicate_again.getStringById()
                        }
                    }
                    "No.8888" -> {
                        "No.${data?.id}"
                    }
                    else -> super.getText(text)
                }
            }
        })
        // The animation is played after both delegates are installed, so the first frame already
        // uses the replaced text and fonts.
        binding.contentAnim.playAnimation()
    }

    companion object {
        /**
         * The info is stored under "data", the same key that initView reads back.
         */
        fun newInstance(data: MemberDoubleVipInfo?): VipGiveShareBindDialogFragment {
            val args = Bundle()
            args.putParcelable("data", data)

            val fragment = VipGiveShareBindDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Runs from the delayed runnable posted in initView.
         */
        private fun startPetalAnim(binding: FragmentDialogVipShareBinding) {
            binding.petalAnim.playAnimation()
        }
    }
}

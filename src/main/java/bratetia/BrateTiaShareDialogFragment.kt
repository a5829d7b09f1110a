/*
 * Shows a share dialog as a guide step and drives the share flow. A GuideManager passes itself in
 * through attachManager. When the manager reports the window ready, the dialog shows itself on
 * that manager's activity, and on dismiss it unregisters from the manager. Arguments built by
 * newInstance feed both the Compose screen and the share call. The dialog closes itself after a
 * share target is picked, or once the view model's count reaches 1.
 */
package bratetia

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.analytics2.EventTracker
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import app.extension.launchWithLifecycle
import app.ext.showDialogSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.flow.collectLatest

/**
 * 分享页本周免费
 */
class BrateTiaShareDialogFragment : BaseComposeDialogFragment(), GuideManager.Listener {

    private val viewModel: BrateTiaShareViewModel by lazy {
        ViewModelProvider(this)[BrateTiaShareViewModel::class.java]
    }

    /**
     * Set only by attachManager; while it is null, onWindowReady shows nothing and onDismiss has
     * no listener to remove.
     */
    private var host: GuideManager? = null

    init {
        setBackgroundColor(R.color.transparent.getColorById())
    }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        host = manager
    }

    override fun onWindowReady() {
        super.onWindowReady()
        host?.run {
            (this@BrateTiaShareDialogFragment).showDialogSafely(activity.supportFragmentManager)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        host?.removeListener(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // isGive picks which show event is logged; the flag is false unless newInstance was given
        // true.
        if (arguments?.getBoolean("isGive") == true) {
            EventTracker.trackEvent("memberpage_freetrial_h5_openapp_show")
        } else {
            EventTracker.trackEvent("memberpage_freetrial_sharepop_show") //分享弹窗展示
        }
        // The view model sets the count to 1 only after a successful receive, so this closes the
        // dialog on success, while 2 and 0 leave it open.
        launchWithLifecycle {
            viewModel.countFlow.collectLatest {
                if (it == 1) {
                    dismissWithAnimation()
                }
            }
        }
    }

    @Composable
    override fun SetContent() {
        showShareScreen(arguments, viewModel, onShareTo = {
            shareTo(it)
        }, onDismiss = {
            dismissWithAnimation()
        })
    }

    /**
     * Maps the tapped index to a platform: 1, 2 and 3 select specific targets, and any other value
     * falls back to WEIXIN, each logging its matching label under "to".
     */
    private fun shareTo(i: Int) {
        when (i) {
            1 -> {
                EventTracker.trackEvent("memberpage_freetrial_sharepop_finish", mapOf(
                    Pair("to", "朋友圈"),
                ))
                SHARE_MEDIA.WEIXIN_CIRCLE
            }
            2 -> {
                EventTracker.trackEvent("memberpage_freetrial_sharepop_finish", mapOf(
                    Pair("to", "QQ"),
                ))
                SHARE_MEDIA.QQ
            }
            3 -> {
                EventTracker.trackEvent("memberpage_freetrial_sharepop_finish", mapOf(
                    Pair("to", "qq空间"),
                ))
                SHARE_MEDIA.QZONE
            }
            else -> {
                EventTracker.trackEvent("memberpage_freetrial_sharepop_finish", mapOf(
                    Pair("to", "微信"),
                ))
                SHARE_MEDIA.WEIXIN
            }
        }.let {
            // Missing share texts or links are passed as empty strings rather than null.
            shareWebLinkDefault(
                requireActivity(), it,
                arguments?.getString("shareTitle").orEmpty(),
                arguments?.getString("shareSubTitle").orEmpty(),
                arguments?.getString("shareLink").orEmpty(),
                arguments?.getString("shareCoverLink").orEmpty()
            )
        }
        // Runs after shareWebLinkDefault returns, closing the dialog for every target.
        dismissWithAnimation()
    }

    companion object {
        /**
         * Packs all values into the arguments bundle so they are still there when the fragment is
         * re-created.
         */
        fun newInstance(
            avatar: String? = null,
            userTitle: String? = null,
            title: String? = null,
            subTitle: String? = null,
            shareTitle: String? = null,
            shareSubTitle: String? = null,
            dayNum: Int? = null,
            shareCoverLink: String? = null,
            shareLink: String? = null,
            code: String? = null,
            isGive: Boolean = false,
        ): BrateTiaShareDialogFragment {
            val fragment = BrateTiaShareDialogFragment()
            val bundle = Bundle()
            bundle.putString("avatar", avatar)
            bundle.putString("userTitle", userTitle)
            bundle.putString("title", title)
            bundle.putString("subTitle", subTitle)
            bundle.putString("shareTitle", shareTitle)
            bundle.putString("shareSubTitle", shareSubTitle)
            // dayNum falls back to 7 when not given; the other values are stored as given, null
            // included.
            bundle.putInt("dayNum", dayNum ?: 7)
            bundle.putString("shareLink", shareLink)
            bundle.putString("shareCoverLink", shareCoverLink)
            bundle.putString("code", code)
            bundle.putBoolean("isGive", isGive)
            fragment.arguments = bundle
            return fragment
        }
    }
}

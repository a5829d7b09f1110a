/*
 * Shows a dialog that lets the user share one focus video to one of four destinations. newInstance
 * stores the video in the arguments, and the fragment reads it lazily on first use. SetContent
 * passes the host's requested orientation and two callbacks to FocusVideoShareScreen. shareTo logs
 * an event, shares a web link and dismisses the dialog, while onCancel only dismisses it.
 */
package app.elreza

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.valmevik.todolist.network.entities.responses.FocusVideoListResponse
import com.valmevik.todolist.user.login.LoginManager
import com.umeng.socialize.bean.SHARE_MEDIA
import bratetia.shareWebLinkDefault
import app.analytics2.EventTracker
import app.compose.base.BaseComposeDialogFragment
import androidx.compose.runtime.Composable

class FocusVideoShareDialogFragment : BaseComposeDialogFragment() {

    companion object {
        /**
         * Build the fragment through this method so the arguments carry the "data" key that
         * focusVideo reads.
         */
        fun newInstance(focus: FocusVideoListResponse.FocusVideo): FocusVideoShareDialogFragment {
            return FocusVideoShareDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", focus)
                }
            }
        }
    }

    /**
     * This is null when there are no arguments or no "data" entry, and shareTo then passes empty
     * strings for the link and cover.
     */
    private val focusVideo by lazy {
        arguments?.getParcelable<FocusVideoListResponse.FocusVideo>("data")
    }

    override fun setupViews(savedInstanceState: Bundle?) {

    }

    /**
     * Codes 1, 2 and 3 pick specific destinations, and any other value, including 0 or a negative
     * number, falls to WEIXIN. Each tracked "to" value names the same destination as the chosen
     * SHARE_MEDIA.
     */
    fun shareTo(platform: Int) {
        val destPlatform = when (platform) {
            1 -> {
                EventTracker.trackEvent("Focus_Video_Detailpage_Sharepop_Click", mapOf("to" to "朋友圈"))
                SHARE_MEDIA.WEIXIN_CIRCLE
            }
            2 -> {
                EventTracker.trackEvent("Focus_Video_Detailpage_Sharepop_Click", mapOf("to" to "QQ"))
                SHARE_MEDIA.QQ
            }
            3 -> {
                EventTracker.trackEvent("Focus_Video_Detailpage_Sharepop_Click", mapOf("to" to "qq空间"))
                SHARE_MEDIA.QZONE
            }
            else -> {
                EventTracker.trackEvent("Focus_Video_Detailpage_Sharepop_Click", mapOf("to" to "微信"))
                SHARE_MEDIA.WEIXIN
            }
        }
        // requireActivity throws if the fragment is no longer attached when this runs.
        shareWebLinkDefault(
            requireActivity(),
            destPlatform,
            "${LoginManager.getNickname()}给您分享了他的专注视频",
            "快来查看吧",
            focusVideo?.shareUrl ?: "",
            focusVideo?.coverUrl ?: ""
        )
        dismissWithAnimation()
    }

    fun onCancel() {
        dismissWithAnimation()
    }

    @Composable
    override fun SetContent() {
        // Portrait is only the fallback when no activity is attached; otherwise the activity's
        // requested value is passed through as is.
        val orientation = activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        FocusVideoShareScreen(orientation, this::shareTo, this::onCancel)
    }

}

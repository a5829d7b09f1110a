/*
 * Bottom sheet that sends a poster image to a chosen social platform through the Umeng share SDK.
 * The image path and its title are handed in through show. Each platform button decodes the file
 * and starts the share, reporting cancel or error as a toast, and the sheet closes at once.
 */
package analysis.share

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogWebShareBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerView

//分享面板: shares a report poster (an image file) to a platform
class ShareDialogFragment : BaseDialog<DialogWebShareBinding>(DialogWebShareBinding::inflate) {

    companion object {
        /** from names the report the poster comes from (the shared image's title). */
        fun show(fm: FragmentManager, path: String, from: String) {
            // The path and the title are set before the dialog is shown, so onViewCreated and
            // shareTo can read them later.
            ShareDialogFragment().apply {
                this.path = path
                this.from = from
            }.showDialogSafely(fm)
        }
    }

    private var path: String? by lazyFragmentExtra()
    private var from: String? by lazyFragmentExtra()

    override fun getWindowAnimations(): Int = R.style.AppTheme_BottomUp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the dimmed area outside the panel closes the sheet.
        binding.root.setOnClickListener { dismissSafely() }
        binding.close.setOnClickListener { dismissSafely() }
        // This empty listener consumes taps inside the panel, so they do not reach the root and
        // close the sheet.
        binding.container.setOnClickListener { }
        binding.tvWechatCircle.setOnClickListenerView { shareTo(SHARE_MEDIA.WEIXIN_CIRCLE) }
        binding.tvWechat.setOnClickListenerView { shareTo(SHARE_MEDIA.WEIXIN) }
        binding.tvQq.setOnClickListenerView { shareTo(SHARE_MEDIA.QQ) }
        binding.tvQzone.setOnClickListenerView { shareTo(SHARE_MEDIA.QZONE) }
    }

    /**
     * The poster is decoded from path when a platform is tapped; from becomes the image's title.
     */
    private fun shareTo(platform: SHARE_MEDIA) {
        ShareAction(requireActivity())
            .setPlatform(platform)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {}
                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastUtils.showLong("分享已取消")
                }

                override fun onResult(p0: SHARE_MEDIA?) {}
                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    // Shows the SDK's error message, or the fallback text when there is no
                    // message.
                    ToastUtils.showLong(p1?.message ?: "没有安装应用")
                }
            })
            .withMedia(UMImage(requireActivity(), BitmapFactory.decodeFile(path)).apply { title = from })
            .share()
        // The sheet closes as soon as the share is started, without waiting for the callback; the
        // toasts still appear.
        dismissSafely()
    }
}

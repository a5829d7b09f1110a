/*
 * Shows a bottom-sheet share panel that sends a web link, with a title and an optional
 * description, to one of four social platforms. The companion builds the fragment, fills its three
 * delegated extras and shows it. onViewCreated wires each platform button to shareTo, which starts
 * the share and closes the panel at once. Taps on the dimmed root close the panel, while the
 * container swallows its own taps.
 */
package dialog2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogWebShareBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import dialog.BaseDialog
import widget.ext.setOnClickListenerView

//分享面板
class WebShareDialogFragment : BaseDialog<DialogWebShareBinding>(DialogWebShareBinding::inflate) {

    companion object {
        fun show(fm: FragmentManager, url: String, title: String, desc: String? = null) {
            WebShareDialogFragment().apply {
                this.url = url
                this.title = title
                this.desc = desc
            }.showDialogSafely(fm)
        }
    }

    private var url: String? by lazyFragmentExtra()
    private var title: String? by lazyFragmentExtra()
    private var desc: String? by lazyFragmentExtra()

    override fun getWindowAnimations(): Int = R.style.AppTheme_BottomUp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener { dismissSafely() }
        binding.close.setOnClickListener { dismissSafely() }
        // An empty listener keeps taps inside the panel from reaching the root, which would
        // otherwise dismiss it.
        binding.container.setOnClickListener { }
        binding.tvWechatCircle.setOnClickListenerView {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        binding.tvWechat.setOnClickListenerView {
            shareTo(SHARE_MEDIA.WEIXIN)
        }
        binding.tvQq.setOnClickListenerView {
            shareTo(SHARE_MEDIA.QQ)
        }
        binding.tvQzone.setOnClickListenerView {
            shareTo(SHARE_MEDIA.QZONE)
        }
    }

    /**
     * 分享到
     */
    fun shareTo(platform: SHARE_MEDIA) {
        // Share results arrive later through the listener. Only cancel and error show a toast, and
        // the error toast uses the throwable's message or a fallback when there is none.
        ShareAction(requireActivity())
            .setPlatform(platform)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {}
                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastUtils.showLong("分享已取消")
                }

                override fun onResult(p0: SHARE_MEDIA?) {}
                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    ToastUtils.showLong(p1?.message ?: "没有安装应用")
                }
            })
            .withMedia(
                UMWeb(
                url, title, desc ?: " ", null)
            )
            .share()
        // Dismisses right after starting the share rather than waiting for the callback, so the
        // listener may run after the panel is gone.
        dismissSafely()
    }
}

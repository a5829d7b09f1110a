/*
 * Shows a dialog that previews a square template as a share card and turns that card into an
 * image. show stores the details. onViewCreated caps the scroll area height, wires the buttons and
 * fills the card through bindDetails with the poster, title, usage count, tags, description and
 * note, plus the logged-in user's avatar and nickname. captureScrollView draws the scroll view's
 * content over a background drawable into a bitmap. The QQ button, the WeChat button and
 * saveToAlbum each use that bitmap, and onPermissionResult calls saveToAlbum only when permission
 * is granted.
 */
package app.ui.planrule

import widget.ext.intDpToPx
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.square.TagColors
import app.ui.MediaUtils
import transform.ImageTransform
import app.ext.saveBitmapToGallery
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogTemplateShareBinding
import com.valmevik.todolist.network.entities.responses.square.SquareDetailsInfo
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.views.MaxSizeNestedScrollView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

/**
 * 广场模板分享弹窗
 */
class TemplateShareDialog : BaseDialog<DialogTemplateShareBinding>(DialogTemplateShareBinding::inflate) {

    companion object {
        /**
         * 展示弹窗
         */
        fun show(fm: FragmentManager, info: SquareDetailsInfo) {
            val dialog = TemplateShareDialog()
            // Assigned before the dialog is shown so that onViewCreated can read it and bind the
            // details.
            dialog.info = info
            dialog.showDialogSafely(fm)
        }
    }

    private var info by lazyFragmentExtra<SquareDetailsInfo?>()

    /**
     * 推荐文案
     */
    private val recommendTexts = listOf("AAAAAAAA", "BBBBBBBBBBBB", "CCCCCCCCCCCCCCC", "DDDDDDDDDDDDDD")
    /**
     * Grows by one on each nextRecommend call and picks a text modulo the list size, so the fifth
     * call (index 4) shows the first text again.
     */
    private var recommendIndex = 0

    override fun isBackCancelable() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 客户端最多显示至状态栏下最多70DP至底部最多135DP处
        binding.scrollView.post {
            // Runs inside post, after the view is attached; on a 2000px screen at density 3 this
            // gives 2000 - 210 - 405 = 1385px.
            val screenHeight = resources.displayMetrics.heightPixels
            val maxHeight = screenHeight - intDpToPx(70) - intDpToPx(135)
            binding.scrollView.maxHeight = maxHeight
        }

        binding.ivClose.setOnClickListenerDebounced {
            dismissSafely()
        }

        // 换一换
        binding.ivRefresh.setOnClickListenerDebounced {
            nextRecommend()
        }

        // QQ
        binding.tvQq.setOnClickListenerDebounced {
            // A new capture is taken on each tap, so the shared image shows the current recommend
            // text and bound details.
            val thumb = UMImage(requireContext(), captureScrollView())
            ShareAction(requireActivity())
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(thumb)
                .share()
        }

        // 微信
        binding.tvWechat.setOnClickListenerDebounced {
            val thumb = UMImage(requireContext(), captureScrollView())
            ShareAction(requireActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(thumb)
                .share()
        }

        // 本地相册
        binding.tvAlbum.setOnClickListenerDebounced {
            // 点击暂无操作
        }

        // Runs before binding so the recommend line is never empty, and the first text shown is at
        // index 0.
        nextRecommend()

        // With no info nothing is bound, and the card keeps its layout defaults.
        info?.let {
            bindDetails(it)
        }
    }

    /**
     * 保存本地相册权限请求回调
     */
    fun onPermissionResult(results: Map<String, Boolean>) {
        // Saves only when no permission came back false; an empty result map also leads to a save.
        if (!results.values.contains(false)) {
            saveToAlbum()
        } else {
            ToastUtils.showLong("权限被拒, 无法保存至相册")
        }
    }

    /**
     * 保存到本地相册
     */
    fun saveToAlbum() {
        // The bitmap is captured, then written to the gallery, and the success toast follows the
        // call.
        val bitmap = captureScrollView()
        bitmap.saveBitmapToGallery(requireContext())
        ToastUtils.showShort(R.string.save_success)
    }

    /**
     * 推荐语文案
     */
    fun nextRecommend() {
        // 按顺序循环显示
        binding.tvRecommend.text = recommendTexts[recommendIndex++ % recommendTexts.size]
    }

    /**
     * 绑定数据显示
     */
    fun bindDetails(details: SquareDetailsInfo) {
        // 模板图片
        Glide.with(this)
            .load(details.bannerImg)
            .into(binding.ivPoster)

        // 标题
        binding.tvTitle.text = details.title

        // 被添加人数, 达到1000时以 k 为单位显示
        val useNum = if (details.useNum >= 1000) {
            "${details.useNum / 1000}k"
        } else details.useNum.toString()
        // Below 1000 the raw count is shown, so 999 becomes 被添加999.
        binding.addedCount.root.text = "被添加" + useNum
        binding.addedCount.root.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#FFC793"))

        // 标签-保留第一个子视图, 清空其余后重新添加
        val count = binding.tags.childCount
        // Keeps the first child and drops the tags from any earlier bind, so binding again does
        // not duplicate them.
        binding.tags.removeViews(1, count - 1)
        // An empty keywords string adds no tags, while "a,b" adds two views coloured with
        // TagColors.colorAt(0) and colorAt(1).
        details.keywords.ifEmpty { null }?.split(",")?.forEachIndexed { index, text ->
            val tagView = layoutInflater.inflate(R.layout.view_category_tag, binding.root, false) as TextView
            tagView.text = text
            tagView.backgroundTintList =
                ColorStateList.valueOf(TagColors.colorAt(index))
            binding.tags.addView(tagView)
        }

        // 详情
        binding.tvDescription.text = details.description

        // 备注
        val replaceText = details.note
            .replace("<i>", "<font color='#FF674A'>")
            .replace("</i>", "</font>")

        // Before parsing, each <i> marker in the note was rewritten as a coloured font tag, so
        // marked text shows in that colour.
        binding.note.text = HtmlCompat.fromHtml(replaceText, 63)

        // 头像
        Glide.with(this)
            .load(LoginManager.getPhoto())
            .transform(ImageTransform())
            .into(binding.ivAvatar)

        // 昵称
        binding.tvNickname.text = LoginManager.getNickname()
    }

    /**
     * 截取分享图
     */
    fun captureScrollView(): Bitmap {
        // The scroll view's child is drawn instead of the scroll view, so the capture covers the
        // full content and not only the visible height.
        val scrollView: MaxSizeNestedScrollView = binding.scrollView

        val scrollHeight: Int =
            scrollView.getChildAt(0).height + intDpToPx(30) // 分享图底部额外留出30DP

        val background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_template_share_case,
            null
        )
        // The background is sized to the whole bitmap; if the drawable is null, only the content
        // is drawn.
        background?.setBounds(0, 0, scrollView.width, scrollHeight)

        // Needs a laid-out view, because Bitmap.createBitmap throws when the width or height is
        // zero.
        val bitmap = Bitmap.createBitmap(scrollView.width, scrollHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        background?.draw(canvas)
        // 先画背景再画内容
        val child = scrollView.getChildAt(0)
        // Shifts the canvas to the child's position, so the child lands where it sits inside the
        // scroll view, on top of the background.
        canvas.translate(child.left.toFloat(), child.top.toFloat())
        child.draw(canvas)
        return bitmap
    }
}

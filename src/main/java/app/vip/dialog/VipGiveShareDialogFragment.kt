/*
 * This dialog shows four share targets in a grid and shares the MemberDoubleVipInfo passed in its
 * arguments. initArguments reads that info and posts the grid setup until after layout, when the
 * RecyclerView has a real width. A tap passes the item position to shareToPlatform, which maps it
 * to a platform. QQ and WeChat get a UMeng web card, while Xiaohongshu and copy-link put text on
 * the clipboard. Every tap ends by dismissing the dialog.
 */
package app.vip.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import app.dialog2.BaseDialogFragment
import com.blankj.utilcode.util.ClipboardUtils
import app.extension.dpToPx
import app.extension.getColorById
import app.log.LogUtils
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import com.blankj.utilcode.util.ToastUtils
import com.cyberia.douying.common.extension.setupLayoutManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentDialogSharePlatformListBinding
import com.valmevik.todolist.mood.review.share.SharePlatformListView
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class VipGiveShareDialogFragment : BaseDialogFragment<FragmentDialogSharePlatformListBinding>() {

    companion object {
        /**
         * memberInfo may be null. It is stored under "data", the key initArguments reads back, and
         * a null value carries through into every share payload.
         */
        fun newInstance(memberInfo: MemberDoubleVipInfo?): VipGiveShareDialogFragment {
            val args = Bundle().apply {
                putParcelable("data", memberInfo)
            }
            val fragment = VipGiveShareDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    init {
        setBackgroundColor(R.color.color_E60D102E.getColorById())
    }

    /**
     * Assigned only in setupRecyclerView. shareToPlatform reads it and is reached only through
     * this adapter's click callback, so it is already set by then.
     */
    private lateinit var adapter: SharePlatformListView.SharePlatformListAdapter

    override fun initArguments(bundle: Bundle?) {
        val data = arguments?.getParcelable<MemberDoubleVipInfo>("data")
        // Posted so the layout pass has run and binding.rv.width is non-zero when item widths are
        // computed.
        binding.root.post {
            setupRecyclerView(data)
        }
    }

    override fun initData(rootView: View, bundle: Bundle?) {
    }

    /**
     * The order of this list sets which position maps to which platform. The SaveImagePlatform
     * entry is labelled as copy-link, and its branch copies text.
     */
    private val shareItems = listOf(
        SharePlatformListView.SharePlatformListAdapter.SharePlatform(
            SharePlatformListView.Platform.WeChatPlatform,
            R.drawable.ic_prayer_share_wechat,
            R.string.res_share_wechat
        ),
        SharePlatformListView.SharePlatformListAdapter.SharePlatform(
            SharePlatformListView.Platform.QqPlatform,
            R.drawable.ic_prayer_share_qq, R.string.res_share_qq
        ),
        SharePlatformListView.SharePlatformListAdapter.SharePlatform(
            SharePlatformListView.Platform.XiaohongshuPlatform,
            R.drawable.ic_prayer_share_xhs,
            R.string.res_share_xhs
        ),
        SharePlatformListView.SharePlatformListAdapter.SharePlatform(
            SharePlatformListView.Platform.SaveImagePlatform,
            R.drawable.ic_prayer_share_copy_link,
            R.string.res_share_copy_link
        )
    )

    override fun initView(rootView: View) {
        binding.rv.setupLayoutManager(1, 4)
        val tvClose = binding.tvClose
        // 1秒内的重复点击不处理
        tvClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a click passes only if more than 1000 ms have gone by since the last
            // recorded one, or always when the view is Checkable. For example, with a recorded
            // click at T, a click at T+600 ms is ignored and leaves the record at T, and a click
            // at T+1200 ms closes the dialog.
            if (currentTimeMillis - tvClose.getLastClickTime() > 1000L || tvClose is Checkable) {
                tvClose.setLastClickTime(currentTimeMillis)
                dismissWithAnimation()
            }
        }
    }

    private fun setupRecyclerView(memberInfo: MemberDoubleVipInfo?) {
        adapter = SharePlatformListView.SharePlatformListAdapter { shareToPlatform(it, memberInfo) }
        // 处理RecyclerView边距
        val layoutParams = binding.rv.layoutParams as ViewGroup.MarginLayoutParams
        // 20dp on each side, 40dp in total, which is subtracted again when the item width is
        // computed.
        layoutParams.marginStart = 20.dpToPx()
        layoutParams.marginEnd = 20.dpToPx()
        binding.rv.layoutParams = layoutParams
        // 按每行4个计算每个条目的宽度
        val width = (binding.rv.width - 40.dpToPx()) / 4f
        adapter.itemWidth = width.toInt()
        binding.rv.adapter = adapter
        adapter.submitList(shareItems)
    }

    private fun shareToPlatform(position: Int, memberInfo: MemberDoubleVipInfo?) {
        // position must be a valid index into currentList, which holds shareItems after
        // submitList.
        val item = adapter.currentList[position]
        val platform = item.platform

        // Only cancel and error give feedback to the user; result and start are ignored.
        val umShareListener = object : UMShareListener {
            override fun onCancel(media: SHARE_MEDIA?) {
                ToastUtils.showShort(R.string.res_share_cancel)
            }

            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                ToastUtils.showShort(R.string.res_share_error)
                LogUtils.logErrorWithTag(
                    "INAN_REVIEW",
                    "share failed",
                    throwable
                )
            }

            override fun onResult(media: SHARE_MEDIA?) {
            }

            override fun onStart(media: SHARE_MEDIA?) {

            }
        }

        when (platform) {
            SharePlatformListView.Platform.QqPlatform -> {
                // Any field of a null memberInfo reaches UMeng as null.
                val web = UMWeb(memberInfo?.link)
                web.setTitle(memberInfo?.title)
                val umImage = UMImage(activity, memberInfo?.coverImg)
                web.setThumb(umImage)
                web.setDescription(memberInfo?.subtitle)
                ShareAction(activity)
                    .setCallback(umShareListener)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .share()
            }

            SharePlatformListView.Platform.SaveImagePlatform -> {
                // Kotlin string templates render a null field as the text "null", so a null
                // memberInfo copies three "null" lines.
                ClipboardUtils.copyText("${memberInfo?.title}\n${memberInfo?.subtitle}\n${memberInfo?.link}")
                ToastUtils.showLong(R.string.res_share_copy_link_success_tips)
            }

            SharePlatformListView.Platform.XiaohongshuPlatform -> {
                // The installed check runs before copying, so nothing is put on the clipboard when
                // the app is missing. launchXiaohongshuFabu repeats the check itself.
                if (presence(requireContext(), "com.xingin.xhs")) {
                    ClipboardUtils.copyText("${memberInfo?.title}\n${memberInfo?.subtitle}\n${memberInfo?.link}")
                    ToastUtils.showLong(R.string.res_share_copy_link_success_tips_xhs)
                    context?.let { launchXiaohongshuFabu(it) }
                } else {
                    ToastUtils.showShort(R.string.res_install_xhs_app)
                }
            }

            SharePlatformListView.Platform.WeChatPlatform -> {
                val web = UMWeb(memberInfo?.link)
                web.setTitle(memberInfo?.title)
                val umImage = UMImage(activity, memberInfo?.coverImg)
                web.setThumb(umImage)
                web.setDescription(memberInfo?.subtitle)
                ShareAction(activity)
                    .setCallback(umShareListener)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share()
            }

            // These cases keep the when covering every Platform. None of them is in shareItems, so
            // these branches do nothing.
            SharePlatformListView.Platform.SaveVideoPlatform,
            SharePlatformListView.Platform.MomentsPlatform,
            SharePlatformListView.Platform.MorePlatform -> {
            }
        }
        // Runs after every branch, including those that did nothing. Share callbacks from the
        // other app may arrive after the dismissal, and the toasts still show.
        dismissWithAnimation()
    }

}

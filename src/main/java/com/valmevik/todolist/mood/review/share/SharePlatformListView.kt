/*
 * Provides a ConstraintLayout that lists share and save targets for a bitmap supplied by the host,
 * animates its content panel in and out, and routes each tap to saving, Umeng sharing or a host
 * callback. Construction reads two styled attributes that remove or annotate the SaveVideoPlatform
 * entry, then posts initAdapter so the item width comes from the measured view width before the
 * list is submitted. A tap goes from the adapter's click listener to onShareItemClicked, which
 * pulls the bitmap from bitmapGetter, applies the VIP gate, reports onShareResult and hands off to
 * sharePlatform. Saving and sharing both pass through checkStoragePermission, which only prompts
 * below Android 10.
 */
package com.valmevik.todolist.mood.review.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.anim.springTo
import app.ext.saveBitmapToGallery
import app.ext.showDialogSafely
import app.log.LogUtils
import app.permission.LifecyclePermissionRequester
import app.ui.ImageMediaContentObserver
import app.ui.SpringPhysics
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import challenge.findFragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemSharePlatformBinding
import com.valmevik.todolist.databinding.ViewSharePlatformListBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import dialog.RemindDateDialog
import widget.ext.setOnClickListenerDebounced

/**
 * 分享平台列表视图
 */
class SharePlatformListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * 分享平台
     */
    sealed interface Platform {
        /**
         * The when below has no else branch, so a new Platform object must also get a label here
         * or this stops compiling.
         */
        companion object {
            /**
             * 获取分享平台标签
             */
            fun getLabel(platform: Platform): String = when (platform) {
                WeChatPlatform -> "微信"
                SaveImagePlatform -> "保存图片"
                QqPlatform -> "QQ"
                MorePlatform -> "更多分享"
                MomentsPlatform -> "朋友圈"
                XiaohongshuPlatform -> "小红书"
                SaveVideoPlatform -> "保存为视频"
            }
        }

        /**
         * 微信
         */
        object WeChatPlatform : Platform

        /**
         * 保存图片
         */
        object SaveImagePlatform : Platform

        /**
         * QQ
         */
        object QqPlatform : Platform

        /**
         * 更多分享
         */
        object MorePlatform : Platform

        /**
         * 朋友圈
         */
        object MomentsPlatform : Platform

        /**
         * 小红书
         */
        object XiaohongshuPlatform : Platform

        /**
         * 保存视频
         */
        object SaveVideoPlatform : Platform
    }

    /**
     * 分享平台列表适配器
     */
    class SharePlatformListAdapter(
        private val onItemClicked: (Int) -> Unit
    ) : ListAdapter<SharePlatformListAdapter.SharePlatform, SharePlatformListAdapter.SharePlatformViewHolder>(
        diffCallback
    ) {
        // 每个位置使用各自的视图类型
        override fun getItemViewType(position: Int): Int {
            // Returning the position gives every row its own view type, so a holder built for one
            // position is never recycled for another. onCreateViewHolder therefore runs once per
            // position, after itemWidth has been set.
            return position
        }

        // 定义一个宽度
        var itemWidth: Int = 0

        /**
         * Holds the inflated row binding so onBindViewHolder can reach the image, text, vip and
         * notice views.
         */
        class SharePlatformViewHolder(val binding: RvItemSharePlatformBinding) :
            RecyclerView.ViewHolder(binding.root)


        /**
         * The badge and notice are hidden with INVISIBLE rather than GONE, so every row keeps the
         * same layout height whether or not they show.
         */
        override fun onBindViewHolder(holder: SharePlatformViewHolder, position: Int) {
            with(holder.binding) {
                val item = getItem(position)
                image.setImageResource(item.image)
                text.setText(item.text)

                // 显示VIP标签（如果需要且用户非VIP）
                if (item.needVip && !LoginManager.isVip()) {
                    // The VIP check is made at bind time, so a row only changes after it is
                    // rebound, for example through refreshVipState.
                    vip.isVisible = true
                } else {
                    vip.isInvisible = true
                }

                // 显示提示文本（如果有）
                if (item.notice.isNotBlank()) {
                    llNotice.isVisible = true
                    tvNotice.text = item.notice
                } else {
                    llNotice.isInvisible = true
                }
            }
        }

        /**
         * The width is applied once at creation, so changing itemWidth later has no effect on rows
         * that already exist.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharePlatformViewHolder {
            val binding = RvItemSharePlatformBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // 统一设置宽度
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = this@SharePlatformListAdapter.itemWidth
            }

            // 先创建ViewHolder
            lateinit var holder: SharePlatformViewHolder
            // The holder is captured through a lateinit variable so the click listener reads
            // absoluteAdapterPosition when the tap happens, not when the row is created.
            val viewHolder = SharePlatformViewHolder(binding).also { holder = it }

            // 设置防抖点击监听
            binding.root.setOnClickListenerDebounced { view ->
                onItemClicked(holder.absoluteAdapterPosition)
            }

            return viewHolder

        }

        /**
         * One row of the panel: the target it stands for, its icon and label resources, whether it
         * needs VIP, and an optional notice shown when not blank.
         */
        data class SharePlatform(
            val platform: Platform,
            @DrawableRes val image: Int,
            @StringRes val text: Int,
            val needVip: Boolean = false,
            var notice: String = ""
        )

        /**
         * Both callbacks use data-class equality, so two rows count as the same item only when
         * every field matches, notice included.
         */
        companion object {
            // 列表项的差异比较回调
            val diffCallback = object : DiffUtil.ItemCallback<SharePlatform>() {
                override fun areItemsTheSame(
                    oldItem: SharePlatform,
                    newItem: SharePlatform
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: SharePlatform,
                    newItem: SharePlatform
                ): Boolean {
                    return oldItem == newItem
                }

            }
        }
    }

    private val binding = ViewSharePlatformListBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Click indexes from the adapter are passed straight to onShareItemClicked, which reads
     * adapter.currentList at that index.
     */
    private val adapter = SharePlatformListAdapter { index ->
        onShareItemClicked(index)
    }

    /**
     * 是否显示贴纸
     */
    var useSticker = true
        set(value) {
            // The setter is not run at construction, so tvSticker keeps its layout-defined
            // visibility until the host assigns this property. INVISIBLE keeps its space in the
            // layout.
            field = value
            binding.tvSticker.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * 分享平台列表
     */
    private val platforms = mutableListOf(
        SharePlatformListAdapter.SharePlatform(
            Platform.SaveImagePlatform,
            R.drawable.ic_share_save_image,
            R.string.save_image
        ),
        SharePlatformListAdapter.SharePlatform(
            Platform.SaveVideoPlatform,
            R.drawable.ic_share_save_video,
            R.string.save_video,
            needVip = true
        ),
        SharePlatformListAdapter.SharePlatform(
            Platform.WeChatPlatform,
            R.drawable.ic_share_wechat,
            R.string.wechat
        ),
        SharePlatformListAdapter.SharePlatform(
            Platform.MomentsPlatform,
            R.drawable.ic_share_wechat_moment,
            R.string.wechat_moments
        ),
        SharePlatformListAdapter.SharePlatform(
            Platform.QqPlatform,
            R.drawable.ic_share_qq,
            R.string.qq
        ),
        SharePlatformListAdapter.SharePlatform(
            Platform.XiaohongshuPlatform,
            R.drawable.ic_share_xiaohongshu,
            R.string.share_xiaohongshu
        ),
        SharePlatformListAdapter.SharePlatform(
            Platform.MorePlatform,
            R.drawable.ic_share_more,
            R.string.more
        )
    )

    /**
     * Only used below Android 10 when storage permission is missing. If it is null there,
     * confirming the dialog does nothing.
     */
    var permissionRequester: LifecyclePermissionRequester? = null
    /**
     * Read on every tap. When it is null or returns null, the tap is ignored entirely, including
     * the VIP gate and SaveVideoPlatform.
     */
    var bitmapGetter: (() -> Bitmap?)? = null
    /**
     * Called before the share or save runs, so it reports the chosen platform, not whether sharing
     * succeeded.
     */
    var onShareResult: ((Platform) -> Unit)? = null
    var clickSticker: () -> Unit = {}
    var clickClose: () -> Unit = {}
    /**
     * The only action taken for SaveVideoPlatform once the bitmap and VIP checks pass.
     */
    var saveToVideo: () -> Unit = {}

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SharePlatformListView).apply {
            try {
                // 是否显示保存到视频
                val showVideo = getBoolean(1, false)
                if (!showVideo) {
                    platforms.find { it.platform == Platform.SaveVideoPlatform }
                        ?.let { platforms.remove(it) }
                }
                // 保存到视频的文案
                val notice = getString(0)

                // Applied after the possible removal. When the video entry is gone, find returns
                // null and the notice is dropped.
                if (notice != null) {
                    platforms.find { it.platform == Platform.SaveVideoPlatform }
                        ?.let { it.notice = notice }
                }
            } finally {
                // recycle runs in finally so the TypedArray is released even if reading an
                // attribute throws.
                recycle()
            }
        }

        binding.tvClose.setOnClickListenerDebounced { clickClose() }
        binding.tvSticker.setOnClickListenerDebounced { clickSticker() }
        binding.rv.adapter = adapter

        // Posting waits until layout has run, since root.width is still 0 during construction and
        // initAdapter divides it.
        binding.root.post {
            initAdapter()
        }
    }

    /**
     * 添加额外的布局
     * @param extraContent 额外的布局
     */
    fun setExtraViewComponent(extraContent: View?) {
        if (extraContent == null) return
        binding.extra.removeAllViews()
        binding.extra.addView(extraContent)
    }


    /**
     * 开始分享列表入场动画
     */
    fun playEnterAnimation() {
        // Posted so content.height is measured. The panel starts one full content height below its
        // resting place and springs up to translation 0.
        binding.root.post {
            // 列表不可见
            binding.rv.invisible()
            binding.content.springTo(
                1f * binding.content.height,
                0f,
                DynamicAnimation.TRANSLATION_Y,
                300f,
                SpringPhysics.computeDampingRatio(300f, 20f),
                doOnStart = {
                    this@SharePlatformListView.visible()
                },
                doOnArriveFinalPosition = {
                    // 显示遮罩层
                    binding.cover.visible()

                    val childCount = binding.rv.childCount
                    for (i in 0..<childCount) {
                        // Children are staggered by index from the point where content arrives,
                        // while the cover stays visible until the spring ends.
                        animateItemIn(binding.rv.getChildAt(i), i)
                    }
                    binding.rv.visible()
                },
                doOnEnd = {
                    binding.cover.gone()
                }
            )
        }
    }

    /**
     * 播放退出动画
     */
    fun playExitAnimation() {
        // Only moves content back down by its own height. The view itself stays visible and is not
        // detached, so hiding it is left to the caller.
        binding.content.springTo(
            0f,
            1f * binding.content.height,
            DynamicAnimation.TRANSLATION_Y,
            300f,
            1f
        )
    }

    /**
     * 刷新需要VIP的平台项
     */
    fun refreshVipState() {
        // find returns only the first needVip row, so a second VIP row would not be rebound.
        adapter.currentList.find { it.needVip }?.let {
            adapter.notifyItemChanged(adapter.currentList.indexOf(it))
        }
    }

    /**
     * 初始化分享平台适配器
     */
    private fun initAdapter() {
        // The width is split into 5.5 slots: for example, a 1100 px wide view gives 200 px per
        // item.
        val itemWidth = binding.root.width / 5.5f
        adapter.itemWidth = itemWidth.toInt()
        // platforms is submitted directly, so later edits to that list are not seen by the adapter
        // unless it is submitted again.
        adapter.submitList(platforms)
    }

    /**
     * 列表项入场动画
     */
    private fun animateItemIn(child: View, index: Int) {
        // Hidden first so the item does not flash at rest before its delayed spring starts.
        child.invisible()
        // 按位置依次延迟，子项沿竖直方向弹入
        child.postDelayed({
            // Each item rises by its own height. The delay is 50 ms per index, so the item at
            // index 3 starts 150 ms after the first.
            val startY = child.height.toFloat()
            child.springTo(
                startY,
                0f,
                DynamicAnimation.TRANSLATION_Y,
                155f,
                SpringPhysics.computeDampingRatio(155f, 12f),
                doOnStart = {
                    child.visible()
                }
            )
        }, index.toLong() * 50)
    }

    /**
     * 处理分享平台项点击事件
     * @param index 点击项的索引
     */
    private fun onShareItemClicked(index: Int) {
        // The index comes from the click listener at tap time and is used directly as an index
        // into currentList.
        val item = adapter.currentList[index]
        val bitmap = bitmapGetter?.invoke() ?: return

        // 检查VIP权限
        if (item.needVip && !LoginManager.isVip()) {
            // Non-VIP users are sent to VipProductsV2Activity, and neither onShareResult nor the
            // action runs.
            VipProductsV2Activity.start(context, "")
            return
        }

        // 触发结果回调
        if (item.platform != Platform.SaveVideoPlatform) {
            // SaveVideoPlatform is left out here because its work is delegated to saveToVideo.
            onShareResult?.invoke(item.platform)
        }
        // 根据平台类型执行相应操作
        sharePlatform(item.platform, bitmap)
    }

    /**
     * 执行分享或保存操作
     * @param platform 目标平台
     * @param bitmap 要分享的图片
     */
    fun sharePlatform(platform: Platform, bitmap: Bitmap) {
        // 保存图片到相册
        val save: ((Uri?) -> Unit) -> Unit = save@{ onResult ->
            val activity = context.findFragmentActivity() ?: return@save
            // If no FragmentActivity can be found from the context, the save stops silently and
            // onResult is never called. The Uri passed on is null when saveBitmapToGallery fails.
            checkStoragePermission(activity) {
                onResult(bitmap.saveBitmapToGallery(activity))
            }
        }
        // 分享到指定平台
        val share: (SHARE_MEDIA) -> Unit = share@{ mediaType ->
            val activity = context.findFragmentActivity() ?: return@share
            // Only errors and cancellation give feedback. Starting and success are left silent.
            val umShareListener: UMShareListener = object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                }

                override fun onError(handlePlatform: SHARE_MEDIA?, error: Throwable?) {
                    ToastUtils.showShort(R.string.tip_share_error)
                    LogUtils.logErrorWithTag("INAN_REVIEW", "share failed", error)
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    ToastUtils.showShort(R.string.cancel_share)
                }
            }

            checkStoragePermission(activity) {
                // Sharing happens once the permission is available, whether it already was (false)
                // or was granted through the dialog (true).
                // 分享图片
                val shareAction =
                    ShareAction(activity)
                        .setPlatform(mediaType)
                        .setCallback(umShareListener)
                val bitmapImage = UMImage(activity, bitmap)
                // The thumbnail is a quarter of each side: a 1080x1920 bitmap gives a 270x480
                // thumb, filtered because the last argument is true.
                bitmapImage.setThumb(
                    UMImage(
                        activity,
                        Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width / 4).toInt(),
                            (bitmap.height / 4).toInt(),
                            true
                        )
                    )
                )
                shareAction
                    .withMedia(bitmapImage)
                    .share()
            }

        }

        // The when covers every Platform object with no else branch, so adding a platform requires
        // a branch here.
        when (platform) {
            Platform.SaveImagePlatform -> {
                save { uri ->
                    if (uri != null) {
                        ToastUtils.showShort(R.string.save_photo_success)
                        // Only this branch calls ImageMediaContentObserver.lock after a successful
                        // save; the XiaohongshuPlatform save path does not.
                        ImageMediaContentObserver.lock()
                    } else {
                        ToastUtils.showShort(R.string.save_photo_failed)
                    }
                }
            }

            Platform.QqPlatform -> {
                share(SHARE_MEDIA.QQ)
            }

            Platform.MomentsPlatform -> {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            Platform.WeChatPlatform -> {
                share(SHARE_MEDIA.WEIXIN)
            }

            Platform.MorePlatform -> {
                share(SHARE_MEDIA.MORE)
            }

            Platform.XiaohongshuPlatform -> {
                // The app is checked before saving, so nothing is written to the gallery when it
                // is missing.
                val isInstalled = isPackageInstalled(context, "com.xingin.xhs")
                if (isInstalled) {
                    // The app is opened and the toast shown once the save path completes
                    // with a non-null uri.
                    save { uri ->
                        if (uri != null) {
                            openXiaohongshuDiscover()
                            ToastUtils.showLong(R.string.save_photo_success_and_open_xhs)
                        } else {
                            ToastUtils.showShort(R.string.save_photo_failed)
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.app_not_installed)
                }
            }

            Platform.SaveVideoPlatform -> {
                // This branch skips checkStoragePermission and passes no bitmap, so saveToVideo
                // must get its own data.
                saveToVideo()
            }
        }
    }

    /**
     * 检查存储权限
     * @param activity FragmentActivity
     * @param onResult 权限检查结果回调，参数为 true 表示本次通过请求获得了授权
     */
    private fun checkStoragePermission(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
        // 如果是android 10以上 不需要请求存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 (API 29) the callback runs at once with false, and no permission is
            // checked.
            onResult(false)
        } else {
            val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val granted = ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED

            if (granted) {
                // false means the permission was already held and no dialog was shown.
                onResult(false)
            } else {
                // 显示权限请求对话框
                RemindDateDialog().apply {
                    titleRes = R.string.authorize_storage_title
                    descRes = R.string.avatar_picker_permission_message
                    // The system request is made only after the user confirms the explanation
                    // dialog.
                    onConfirm = {
                        permissionRequester?.requestPermissions(arrayOf(permission)) { results ->
                            if (!results.containsValue(false)) {
                                // true is passed only when no result in the map is false. On any
                                // denial the toast is shown and onResult is never called, so the
                                // save or share is dropped.
                                onResult(true)
                            } else {
                                ToastUtils.showShort(R.string.request_true_storage_permission)
                            }
                        }
                    }
                }.showDialogSafely(activity.supportFragmentManager)
            }
        }
    }

    /**
     * 检查是否安装了指定包名的应用
     * @param context 上下文
     * @param packageName 包名
     * @return 是否安装
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // A package counts as installed only if it has a launch intent, so one without a launcher
        // activity reads as not installed.
        return context.packageManager.getLaunchIntentForPackage(packageName) != null
    }

    /**
     * 启动应用
     * @param packageName 包名
     */
    private fun launchApp(packageName: String) {
        try {
            if (isPackageInstalled(context, packageName)) {
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                launchIntent?.let {
                    context.startActivity(it)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 打开小红书发现页
     */
    private fun openXiaohongshuDiscover() {
        try {
            if (isPackageInstalled(context, "com.xingin.xhs")) {
                // The intent has only data and no explicit action or component.
                // FLAG_ACTIVITY_NEW_TASK is set because the context of a View need not be an
                // Activity.
                val intent = Intent().apply {
                    data = Uri.parse("xhsdiscover://user/000000000000000000000000")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Checking resolveActivity first means nothing is started when no activity handles
                // the URI. Any throwable from the lookup or launch is caught and printed.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}

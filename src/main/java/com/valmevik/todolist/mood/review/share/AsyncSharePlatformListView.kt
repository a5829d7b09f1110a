/*
 * Shows a panel of share targets in a RecyclerView and, when one is tapped, takes a Bitmap from
 * the host's bitmapGetter flow and sends it to the gallery, to a Umeng ShareAction, to an external
 * app, or to the host's saveToVideo callback. The host sets bitmapGetter, onShareResult and the
 * click lambdas before use. init builds the target list from XML attributes and submits it after
 * the first layout pass, because item width comes from the view's measured width. The adapter
 * reports taps as positions, which are looked up in adapter.currentList. Saving and sharing both
 * go through checkStoragePermission, which needs a FragmentActivity and, below Android Q, the
 * legacy storage permission.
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
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.anim.springTo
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
import app.ext.saveBitmapToGallery
import app.ext.showDialogSafely
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.log.LogUtils
import app.permission.LifecyclePermissionRequester
import app.ui.ImageMediaContentObserver
import app.ui.SpringPhysics
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import widget.ext.setOnClickListenerDebounced

/**
 * Taps, saves and shares need a view-tree lifecycle owner and a FragmentActivity among the
 * context's hosts. Without them those paths return with no feedback.
 */
class AsyncSharePlatformListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's children become children of this ConstraintLayout
     * itself.
     */
    private val binding = ViewSharePlatformListBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = SharePlatformListAdapter(::onShareItemClicked)
    /**
     * List order is display order. LivePhotoPlatform is the only needVip entry, and init may
     * remove it.
     */
    private val shareItems = mutableListOf(
        SharePlatformListAdapter.SharePlatform(platform = Platform.SaveImagePlatform, image = R.drawable.ic_dialog_share_toggle_save, text = R.string.txt_dialog_share_toggle_save_to_local),
        SharePlatformListAdapter.SharePlatform(platform = Platform.LivePhotoPlatform, image = R.drawable.ic_dialog_share_toggle_livephoto, text = R.string.txt_dialog_share_toggle_livephoto, needVip = true),
        SharePlatformListAdapter.SharePlatform(platform = Platform.WeChatPlatform, image = R.drawable.ic_dialog_share_toggle_wechat, text = R.string.txt_dialog_share_toggle_wechat),
        SharePlatformListAdapter.SharePlatform(platform = Platform.WeChatMomentsPlatform, image = R.drawable.ic_dialog_share_toggle_moments, text = R.string.txt_dialog_share_toggle_moments),
        SharePlatformListAdapter.SharePlatform(platform = Platform.QqPlatform, image = R.drawable.ic_dialog_share_toggle_qq, text = R.string.txt_dialog_share_toggle_qq),
        SharePlatformListAdapter.SharePlatform(platform = Platform.XiaohongshuPlatform, image = R.drawable.ic_dialog_share_toggle_red, text = R.string.txt_dialog_share_toggle_red),
        SharePlatformListAdapter.SharePlatform(platform = Platform.MorePlatform, image = R.drawable.ic_dialog_share_toggle_more, text = R.string.txt_dialog_share_toggle_more)
    )

    /** Used to request the storage permission on older Android versions */
    var permissionRequester: LifecyclePermissionRequester? = null

    /**
     * Invoked on each tap. A null getter, a null Flow or a Flow that completes empty ends the tap
     * silently. Only the first emitted Bitmap is used.
     */
    var bitmapGetter: (() -> Flow<Bitmap>?)? = null
    /**
     * Fires before dispatchShare, and only when the tap passes the login gate. It is skipped for
     * LivePhotoPlatform and fires before the share outcome is known.
     */
    var onShareResult: ((Platform) -> Unit)? = null

    var useSticker: Boolean = true
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the sticker button's space in the layout.
            binding.tvSticker.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /** Action executed when the sticker button is clicked */
    var clickSticker: () -> Unit = {}

    /** Action executed when close button clicked */
    var clickClose: () -> Unit = {}

    /** Action executed for the live photo platform. */
    var saveToVideo: () -> Unit = {}

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AsyncSharePlatformListView)
        try {
            // Styleable index 1 is read as the live-photo flag. It defaults to false, so the entry
            // is dropped unless the XML enables it.
            val showLivePhoto = array.getBoolean(1, false)
            if (!showLivePhoto) {
                shareItems.find { it.platform == Platform.LivePhotoPlatform }?.let(shareItems::remove)
            }
            // Index 0 is notice text for the live-photo entry. If that entry was removed above,
            // find returns null and the notice is ignored.
            array.getString(0)?.let { notice ->
                shareItems.find { it.platform == Platform.LivePhotoPlatform }?.notice = notice
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            array.recycle()
        }

        binding.tvClose.setOnClickListenerDebounced { clickClose() }
        binding.tvSticker.setOnClickListenerDebounced { clickSticker() }
        binding.rv.adapter = adapter

        // Posting waits until layout so the width is non-zero. For example, a width of 1080 gives
        // 196 px per item: five whole items plus half of a sixth.
        binding.root.post {
            val itemWidth = (binding.root.width / 5.5f).toInt()
            adapter.itemWidth = itemWidth
            // Submits the mutable list instance itself, so a later submit must pass a copy.
            adapter.submitList(shareItems)
        }
    }

    /** Shows the share targets again, once the view has its width (as init does). */
    fun loadPlatforms() {
        binding.root.post {
            adapter.itemWidth = (binding.root.width / 5.5f).toInt()
            // The copy matters because ListAdapter ignores submitList when given the same list
            // instance it already holds.
            adapter.submitList(shareItems.toList())
        }
    }

    /** Rebinds the targets when the host comes back, so a VIP bought meanwhile shows unlocked. */
    fun onHostResume() {
        // The list itself is unchanged. Only the login-dependent vip badge can differ, and
        // onBindViewHolder re-reads it for every row.
        adapter.notifyDataSetChanged()
    }

    fun setExtraViewComponent(view: View?) {
        // A null argument keeps the current extra view. Otherwise any earlier view is replaced.
        view ?: return
        binding.extra.removeAllViews()
        binding.extra.addView(view)
    }

    fun showWithAnimation() {
        // Posting ensures content.height is measured. The spring starts with content shifted down
        // by its own full height and settles at 0, and rv stays invisible until then.
        binding.root.post {
            binding.rv.invisible()
            binding.content.springTo(
                binding.content.height.toFloat() * 1f,
                0f,
                DynamicAnimation.TRANSLATION_Y,
                300f,
                SpringPhysics.computeDampingRatio(300f, 20f),
                doOnStart = {
                    visible()
                },
                doOnArriveFinalPosition = {
                    binding.cover.visible()
                    // Animate items
                    for (i in 0 until binding.rv.childCount) {
                        // Only children currently attached to rv are animated, each staggered by
                        // its index. cover is shown on arrival and hidden again at the spring's
                        // end.
                        val child = binding.rv.getChildAt(i)
                        animateItemIn(child!!, i)
                    }
                    binding.rv.visible()
                },
                doOnEnd = {
                    binding.cover.gone()
                }
            )
        }
    }

    fun hideWithAnimation() {
        // A damping ratio of 1 is critical damping, so the panel slides down by its full height
        // without bouncing. Visibility is not changed here, and clickClose is not called.
        binding.content.springTo(
            0f,
            binding.content.height * 1f,
            DynamicAnimation.TRANSLATION_Y,
            300f,
            1f
        )
    }

    /**
     * The view is hidden first so it doesn't appear at rest before its delayed spring. Index 0
     * starts at once and index 4 after 200 ms, each rising from its own height below.
     */
    fun animateItemIn(view: View, index: Int) {
        view.invisible()
        view.postDelayed({
            view.springTo(
                view.height * 1f,
                0f,
                DynamicAnimation.TRANSLATION_Y,
                155f,
                SpringPhysics.computeDampingRatio(155f, 12f),
                doOnStart = { view.visible() }
            )
        }, index * 50L)
    }

    /**
     * Rebinds the first item that needs VIP.
     */
    fun selectFirstVipItem() {
        // Returns with no effect when no item needs VIP, for example after init removed the
        // live-photo entry. Otherwise only that row is rebound, refreshing its badge.
        val item = adapter.currentList.firstOrNull { it.needVip } ?: return
        adapter.notifyItemChanged(adapter.currentList.indexOf(item))
    }

    /**
     * onSaved is never called when no FragmentActivity is found or permission isn't granted.
     * dispatchShare treats a null Uri as a failed save.
     */
    fun saveBitmapToGallery(bitmap: Bitmap, onSaved: (Uri?) -> Unit) {
        val activity = context.findFragmentActivity() ?: return
        checkStoragePermission { v ->
            onSaved.invoke(bitmap.saveBitmapToGallery(activity))
        }
    }

    fun shareImageToMedia(platform: SHARE_MEDIA, bitmap: Bitmap, listener: UMShareListener) {
        val activity = context.findFragmentActivity() ?: return
        checkStoragePermission {
            val action = ShareAction(activity)
                .setPlatform(platform)
                .setCallback(listener)
            val image = UMImage(activity, bitmap)
            // The thumbnail is a quarter of each dimension, so 1200x800 becomes 300x200. Filtering
            // is on to smooth the downscale.
            image.setThumb(UMImage(activity, Bitmap.createScaledBitmap(bitmap, bitmap.width / 4, bitmap.height / 4, true)))
            action.withMedia(image).share()
        }
    }

    /**
     * Installation is judged by a launch intent, so a package with no launcher activity counts as
     * not installed.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return context.packageManager.getLaunchIntentForPackage( packageName,) != null
    }

    /**
     * Any failure to start the app is only printed.
     */
    fun openAppByPackage(packageName: String) {
        try {
            val context = context
            if (isAppInstalled(context, packageName)) {
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent != null) {
                    context.startActivity(launchIntent)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun openXiaohongshuDiscover() {
        try {
            val context = context
            if (isAppInstalled(context, "com.xingin.xhs")) {
                val intent = Intent().apply {
                    // Build URI for Xiaohongshu discovery
                    data = "xhsdiscover://user/000000000000000000000000".toUri()
                    // NEW_TASK is required when startActivity is called from a context that is not
                    // an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Starting only when something resolves the URI avoids ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onShareItemClicked(position: Int) {
        // The item is read before launching, so later list changes can't alter which platform is
        // handled.
        val item = adapter.currentList[position]
        // The coroutine is tied to the view-tree lifecycle, so it is cancelled with that lifecycle
        // while waiting on the flow. With no owner, the tap is ignored.
        val lifecycle = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        lifecycle.launch {
            val getter = bitmapGetter ?: return@launch
            val flow = getter() ?: return@launch
            val bitmap = flow.firstOrNull() ?: return@launch
            // The bitmap is fetched before this check. A needVip item opens VipProductsV2Activity
            // for a user who isn't logged in, and nothing is shared.
            if (item.needVip && !LoginManager.isLoggedIn()) {
                VipProductsV2Activity.start(context, "")
            } else {
                if (item.platform != Platform.LivePhotoPlatform) {
                    onShareResult?.invoke(item.platform)
                }
                dispatchShare(item.platform, bitmap)
            }
        }
    }

    /**
     * The callback flag is true only when permission was granted just now through the dialog. It
     * is false when no request was needed.
     */
    private fun checkStoragePermission(onPermissionReady: (Boolean) -> Unit) {
        val activity = context.findFragmentActivity() ?: return
        // Q is API 29. Only older versions check WRITE_EXTERNAL_STORAGE here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE).apply {
                when {
                    this == PackageManager.PERMISSION_GRANTED -> {
                        onPermissionReady.invoke(false)
                    }

                    else -> {
                        RemindDateDialog().apply {
                            titleRes = R.string.title_permission_request_access_storage_denied
                            descRes = R.string.desc_permission_request_access_storage_denied
                            // With permissionRequester null, confirming the dialog does nothing
                            // and the action is dropped.
                            onConfirm = {
                                permissionRequester?.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { results ->
                                    val permissionGranted = !results.containsValue(false)
                                    // Granted means no result is false, so an empty result map
                                    // also counts as granted.
                                    if (permissionGranted) {
                                        onPermissionReady.invoke(true)
                                    } else {
                                        ToastUtils.showShort(R.string.toast_permission_request_access_storage_denied)
                                    }
                                }
                            }
                        }.showDialogSafely(activity.supportFragmentManager)
                    }
                }
            }
        } else {
            onPermissionReady.invoke(false)
        }
    }


    /** --------------------- Platform logic --------------------- */

    private fun dispatchShare(platform: Platform, bitmap: Bitmap) {
        // One listener serves all Umeng shares. onStart and onResult do nothing, so a successful
        // share shows no toast.
        val shareListener = object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA?) {}
            override fun onResult(media: SHARE_MEDIA?) {}
            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                ToastUtils.showShort(R.string.hint_share_failed)
                LogUtils.logErrorWithTag("INAN_REVIEW", "share failed", throwable)
            }

            override fun onCancel(media: SHARE_MEDIA?) {
                ToastUtils.showShort(R.string.toast_cancel_payment)
            }
        }

        when (platform) {
            Platform.SaveImagePlatform -> {
                saveBitmapToGallery(bitmap) { uri ->
                    if (uri != null) {
                        ToastUtils.showShort(R.string.msg_save_share_bitmap_success)
                        // Called only after the save returns a Uri.
                        ImageMediaContentObserver.lock()
                    } else {
                        ToastUtils.showShort(R.string.msg_save_share_bitmap_fail)
                    }
                }
            }
            // These four targets differ only in their SHARE_MEDIA value. Each goes through
            // shareImageToMedia and its storage check.
            Platform.QqPlatform -> shareImageToMedia(SHARE_MEDIA.QQ, bitmap, shareListener)
            Platform.WeChatMomentsPlatform -> shareImageToMedia(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, shareListener)
            Platform.WeChatPlatform -> shareImageToMedia(SHARE_MEDIA.WEIXIN, bitmap, shareListener)
            Platform.MorePlatform -> shareImageToMedia(SHARE_MEDIA.MORE, bitmap, shareListener)
            Platform.XiaohongshuPlatform -> {
                // Checking installation first avoids saving an image when the target app can't
                // open.
                if (isAppInstalled(context, "com.xingin.xhs")) {
                    // Xiaohongshu opens and the toast shows once the save returned a Uri.
                    saveBitmapToGallery(bitmap) { uri ->
                        if (uri != null) {
                            openXiaohongshuDiscover()
                            ToastUtils.showLong(R.string.please_hurry_to_publish)
                        } else {
                            ToastUtils.showShort(R.string.save_photo_failed)
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.hint_install_redhot)
                }
            }
            Platform.LivePhotoPlatform -> {
                // The fetched bitmap is unused here, and onShareResult was already skipped for
                // this platform.
                saveToVideo()
            }
        }
    }

    sealed interface Platform {
        object WeChatMomentsPlatform : Platform
        object WeChatPlatform : Platform
        object SaveImagePlatform : Platform
        object QqPlatform : Platform
        object XiaohongshuPlatform : Platform
        object LivePhotoPlatform : Platform
        object MorePlatform : Platform

        companion object {
            /**
             * This when is an expression with no else, so adding a Platform object won't compile
             * until it has a label.
             */
            fun getLabel(platform: Platform): String = when (platform) {
                WeChatPlatform -> "微信"
                SaveImagePlatform -> "保存图片"
                QqPlatform -> "QQ"
                MorePlatform -> "更多分享"
                WeChatMomentsPlatform -> "朋友圈"
                XiaohongshuPlatform -> "小红书"
                LivePhotoPlatform -> "live图"
            }
        }
    }

    /**
     * DIFF_CALLBACK uses full equality for both identity and contents. An item whose notice
     * changes is therefore treated as a different item, not an update.
     */
    class SharePlatformListAdapter(private val onItemClicked: (Int) -> Unit) : ListAdapter<SharePlatformListAdapter.SharePlatform, SharePlatformListAdapter.SharePlatformViewHolder>(DIFF_CALLBACK) {
        var itemWidth = 0

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SharePlatform>() {
                override fun areItemsTheSame(oldItem: SharePlatform, newItem: SharePlatform): Boolean = oldItem == newItem
                override fun areContentsTheSame(oldItem: SharePlatform, newItem: SharePlatform): Boolean = oldItem == newItem
            }
        }

        /**
         * notice is a var that init sets before the first submit. Data-class equality includes it.
         */
        data class SharePlatform(
            val platform: Platform,
            @param:DrawableRes val image: Int,
            @param:StringRes val text: Int,
            val needVip: Boolean = false,
            var notice: String = ""
        )

        /**
         * Each position gets its own view type, so a holder is never rebound to another position.
         * itemWidth only affects holders created after it is set.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharePlatformViewHolder {
            val viewHolder = SharePlatformViewHolder(
                binding = RvItemSharePlatformBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // This sets the width on the layout params produced by inflating against the parent.
            viewHolder.binding.root.layoutParams = viewHolder.binding.root.layoutParams.also { lp -> lp.width = itemWidth }
            // absoluteAdapterPosition is read at click time, not when the holder is created.
            viewHolder.binding.root.setOnClickListenerDebounced { onItemClicked(viewHolder.absoluteAdapterPosition) }

            return viewHolder
        }

        override fun onBindViewHolder(holder: SharePlatformViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding.apply {
                image.setImageResource(item.image)
                text.setText(item.text)
                // The badge shows only on needVip entries while not logged in. INVISIBLE keeps row
                // alignment.
                vip.visibility = if (item.needVip && !LoginManager.isLoggedIn()) View.VISIBLE else View.INVISIBLE
                if (item.notice.isNotBlank()) {
                    llNotice.isVisible = true
                    tvNotice.text = item.notice
                } else {
                    // INVISIBLE rather than GONE keeps every row the same height whether or not it
                    // has a notice.
                    llNotice.isInvisible = true
                }
            }
        }

        class SharePlatformViewHolder(val binding: RvItemSharePlatformBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

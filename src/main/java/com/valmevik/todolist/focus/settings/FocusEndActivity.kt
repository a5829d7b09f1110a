/*
 * Shows the summary page after a focus session ends. onCreate reads a FocusShareModel from the
 * intent, returns its title and duration as the result, and fills the page with the total and
 * current-session figures, today's focus records, the avatar, a QR image and a random tip. vipFlow
 * merges the global VIP flag with the privilege repository; tapping a record opens its video for
 * VIP users and the purchase page for everyone else, and each vipFlow change redraws the list.
 * Sharing draws the scroll view into a bitmap, layers it over a background, saves it as a fixed
 * JPEG in filesDir and sends it through a chooser.
 */
package com.valmevik.todolist.focus.settings

import app.ext.saveBitmapToFile
import widget.ext.intDpToPx
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.analysis.common.launchInLifecycleScopeWhenStarted
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.ActivityAbsorbedEndBinding
import com.valmevik.todolist.focus.bean.FocusShareModel
import com.valmevik.todolist.focus_camera.ui.video.FocusVideoPlayerActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import app.focus.dialog.RecordFocusDialog
import app.ext.showDialogSafely
import app.extension.loadUrl
import app.focus.view.FocusFloatManager
import app.focus.FocusesFragment
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.ext2.RandomUtils
import app.repository.di.FocusPrivilegeRepository
import image.transform.RoundedCornersTransform
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import user.vip.VipStateHolder
import widget.ext.setOnClickListenerDebounced

/**
 * 完成专注期结束页面
 */
@AndroidEntryPoint
class FocusEndActivity :
    Hilt_FocusEndActivity<ActivityAbsorbedEndBinding>(ActivityAbsorbedEndBinding::inflate) {

    /**
     * Hilt injects this in super.onCreate. Because vipFlow is lazy, it first reads this field on
     * first use, which comes after injection.
     */
    @Inject
    lateinit var focusPrivilegeRepository: FocusPrivilegeRepository
    /**
     * The same 120dp radius is used for all four corners and passed to RoundedCornersTransform for
     * both avatar loads.
     */
    private val cornerSizes = intArrayOf(
        intDpToPx(120),
        intDpToPx(120),
        intDpToPx(120),
        intDpToPx(120)
    )
    /**
     * Border width of 1dp is converted to pixels once, when the activity is constructed, for the
     * avatar transform.
     */
    private val borderWidth = intDpToPx(1).toFloat()
    // 边框颜色的资源 id
    private val borderColor: Int = R.color.black_round
    /**
     * This is true when either the global VIP flag or the repository's privilege says VIP, and a
     * null privilege state counts as false. It is shared in this activity's scope, stays active
     * for 5 s after the last collector leaves, and reads false until the sources emit. A tap that
     * comes that early opens the purchase page.
     */
    private val vipFlow: StateFlow<Boolean> by lazy {
        combine(
            VipStateHolder.vipFlag,
            focusPrivilegeRepository.privilegeState.map { it?.isVip == true }
        ) { vip, privilege ->
            vip || privilege
        }.stateIn(this, SharingStarted.WhileSubscribed(5_000), initialValue = false)
    }

    /**
     * This is null until onCreate reads the intent extra. If the extra is absent, it stays null:
     * bindFocusData then fills nothing and no result is set.
     */
    private var focusShareModel: FocusShareModel? = null

    /** The share model this page was started with (null before onCreate reads it). */
    internal fun getShareModel(): FocusShareModel? = focusShareModel

    /** [vipFlow] for the helpers of this package (FocusStateLaunchCoroutine). */
    @JvmName("vipFlowForHelpers")
    internal fun getVipFlow(): StateFlow<Boolean> = vipFlow

    /** Opens the video of the record row at [position], or the purchase page for non-VIP users. */
    internal fun jumpFocusVideoActivity(position: Int, view: View) = onRecordClicked(position, view)

    /** Opens the video of [focus], or the purchase page for non-VIP users. */
    internal fun onFocusItemClick(focus: Focus) = openFocusVideo(focus)

    companion object {
        // This is the intent extra key that start writes the model under and onCreate reads it
        // from.
        const val FOCUS_KEY = "FOCUS"

        /** For the helpers of this package, which get the activity rather than its binding. */
        internal fun getBinding(activity: FocusEndActivity): ActivityAbsorbedEndBinding = activity.binding

        // Clears the pending focus in FocusesFragment before the page is launched with the model
        // attached.
        fun start(context: Context, model: FocusShareModel) {
            FocusesFragment.setPendingFocus(null)
            context.startActivity(Intent(context, FocusEndActivity::class.java).apply {
                putExtra(FOCUS_KEY, model)
            })
        }
    }

    private var sharePath: String? = null // 分享的图片的地址

    /**
     * 保存并且分享Bitmap
     *
     * @param bitmap 分享的Bitmap
     */
    fun saveAndShareBitmap(bitmap: Bitmap) {
        // 拿到原先保存路径
        val file = File(filesDir, "imgFocusShare.jpg")
        // The path is kept in a field because shareImage rebuilds the File from it. shareImage is
        // only reached after a successful save, so the path is set by then.
        sharePath = file.path
        // A fixed file name means each share overwrites the previous image. JPEG has no alpha
        // channel, and quality 100 keeps the maximum detail.
        if (bitmap.saveBitmapToFile(file, Bitmap.CompressFormat.JPEG, 100)) {
            // 保存好了, 接下来分享
            shareImage()
        }
    }

    /**
     * The height is the sum of the children's heights rather than the view's own height, so the
     * bitmap covers the whole scrollable content and not only the visible part. For example,
     * children of 800 px and 400 px give a 1200 px bitmap. Before layout, a width or total height
     * of 0 makes Bitmap.createBitmap throw.
     */
    fun captureScrollView(scrollView: NestedScrollView): Bitmap {
        var h = 0
        var bitmap: Bitmap

        // 获取ScrollView内所有控件的高度
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
        }

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * Layers, bottom to top: an opaque gray fill, the bf_caijian drawable stretched over the whole
     * canvas, and then the captured content.
     */
    private fun buildShareBitmap(): Bitmap? {
        val scrollBitmap = captureScrollView(binding.scrollView)
        // This adds extra height below the captured content so that the background shows beneath
        // it.
        val dyOffset = intDpToPx(10)

        val overlayBitmap = Bitmap.createBitmap(
            scrollBitmap.width,
            scrollBitmap.height + dyOffset,
            scrollBitmap.config!!
        )
        val canvas = Canvas(overlayBitmap)

        // With both corner radii at 0, this is a plain rectangle fill of the whole canvas.
        canvas.drawRoundRect(
            RectF(0f, 0f, scrollBitmap.width.toFloat(), scrollBitmap.height.toFloat() + dyOffset),
            0f,
            0f,
            Paint().apply {
                isAntiAlias = true
                color = Color.parseColor("#F0F0F0")
                alpha = 255
            }
        )

        canvas.drawBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.bf_caijian),
            null,
            Rect(0, 0, scrollBitmap.width, scrollBitmap.height + dyOffset),
            null
        )

        // The destination rect runs from (-10dp, 10dp) to (width, height), so the capture is
        // stretched and shifted. For a 1080x2000 capture with 10dp = 30 px, it spans x from -30 to
        // 1080 (1110 px wide) and y from 30 to 2000 (1970 px tall) on a 2030 px canvas. That
        // leaves a 30 px strip of background at the top and at the bottom.
        canvas.drawBitmap(
            scrollBitmap,
            null,
            Rect(
                intDpToPx(-10),
                intDpToPx(10),
                scrollBitmap.width,
                scrollBitmap.height
            ),
            null
        )

        return overlayBitmap
    }

    private fun onRecordClicked(position: Int, view: View) {
        // NO_POSITION arrives when the holder is no longer bound to a row, for example during
        // removal, and indexing with it would throw.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (vipFlow.value) {
            // The `!!` on focusVideo relies on the click listener sitting on focusVideoLayout.
            // onBindViewHolder makes that layout visible only when focusVideo is non-null.
            val adapter = binding.recordRecyclerview.adapter as RecordAdapter
            val focus = adapter.focuses[position]
            FocusVideoPlayerActivity.start(
                this,
                focus.focusVideo!!,
                uuid = focus.id,
                time = focus.actualDuration
            )
        } else {
            VipProductsV2Activity.start(this, "功能_默认_未设定")
        }
    }

    private fun openFocusVideo(focus: Focus?) {
        // This follows the same VIP check as onRecordClicked but takes the Focus directly, and a
        // null focus is ignored.
        if (focus == null) return
        if (vipFlow.value) {
            FocusVideoPlayerActivity.start(
                this,
                focus.focusVideo!!,
                uuid = focus.id,
                time = focus.actualDuration
            )
        } else {
            VipProductsV2Activity.start(this, "功能_默认_未设定")
        }
    }

    private fun bindFocusData() {
        // The layout manager is set right away, but the adapter is attached later, once the
        // database query in the coroutine below returns.
        binding.recordRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        focusShareModel?.let { model ->
            binding.focusTimeLong.text = DateUtils.formatDurationChinese(model.totalFocusDuration)
            binding.focusNumber.text = "${model.totalFocusTimes}" + "次"
            binding.endTime.text = DateUtils.formatWithPattern(
                model.date * 1000,
                "M月dd日"
            )

            launch {
                // The range is today's start plus 86400 s (one day), taken from the current clock
                // rather than from model.date.
                val focuses = TodolistDatabase.getFocusByDateRange(
                    DateTimeUtil.todayStartSeconds(),
                    DateTimeUtil.todayStartSeconds() + 86400
                )
                val adapter = RecordAdapter(
                    this@FocusEndActivity,
                    jumpFocusVideoActivity = this@FocusEndActivity::onRecordClicked
                )
                // The list is assigned before the adapter is attached, so no change notification
                // is needed here.
                adapter.focuses = focuses
                binding.recordRecyclerview.adapter = adapter
            }

            binding.timeLong.text = DateUtils.formatDurationChinese(model.currentFocusDuration)
            binding.frequency.text = "${model.currentFocusTimes}" + "次"
            binding.startEndTime.text =
                DateUtils.formatWithPattern(model.focusFrom * 1000, "HH:mm") +
                        "-" + DateUtils.formatWithPattern(model.focusTo * 1000, "HH:mm")

            launchInLifecycleScopeWhenStarted {
                // Every VIP change redraws all rows. The `?.` skips the redraw while the query has
                // not yet installed the adapter.
                vipFlow.collectLatest {
                    binding.recordRecyclerview.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun loadUserHead() {
        // The logged-in branch loads the account photo and nickname. The other branch hides the
        // name row and loads the default head drawable with the same size and transforms.
        if (LoginManager.isLoggedIn() == true) {
            Glide.with(this)
                .load(LoginManager.getPhoto())
                .dontAnimate()
                .dontTransform()
                .circleCrop()
                .placeholder(R.drawable.com_head)
                .override(intDpToPx(64))
                .apply(
                    RequestOptions().transform(
                        RoundedCornersTransform(
                            cornerSizes, borderWidth, borderColor
                        )
                    )
                )
                .into(binding.userHead)
            binding.userName.text = LoginManager.getNickname()
        }
        if (LoginManager.isLoggedIn() == false) {
            binding.layoutUsername.visibility = View.GONE
            Glide.with(this)
                .load(R.drawable.com_head)
                .dontAnimate()
                .dontTransform()
                .circleCrop()
                .placeholder(R.drawable.com_head)
                .override(intDpToPx(64))
                .apply(
                    RequestOptions().transform(
                        RoundedCornersTransform(
                            cornerSizes, borderWidth, borderColor
                        )
                    )
                )
                .into(binding.userHead)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These collections start each time the activity reaches STARTED and discard every value
        // they receive.
        launchInLifecycleScopeWhenStarted {
            VipStateHolder.vipFlag.collect {

            }
        }

        launchInLifecycleScopeWhenStarted {
            combine(
                VipStateHolder.vipFlag,
                focusPrivilegeRepository.privilegeState.map { it?.isVip == true }
            ) { vip, privilege -> vip || privilege }.collect {

            }
        }

        // Vibration feedback runs once each time the page is created.
        VibratorHelper.vibrateFeedback()

        focusShareModel = intent.getParcelableExtra(FOCUS_KEY)
        // The result is set early, so the caller receives the title and current duration whichever
        // button finishes the page.
        focusShareModel?.let { model ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("focus_title", model.text)
                putExtra(
                    "currentFocusDuration",
                    model.currentFocusDuration
                )
            })
        }
        //修改图片
        val url = Preference.getDeviceConfig()?.config?.shareQrcodeImg
        // If there is no configured URL, the QR image from the layout is left in place. Otherwise
        // erweima2 shows until the remote image loads.
        if (url != null) {
            Glide.with(this).load(url)
                .placeholder(R.drawable.erweima2)
                .into(binding.erweima)
        }

        loadUserHead()

        binding.share.setOnClickListener {
            SoundEffectManager.playClick()
            UserEventReporter.reportEvent("focus_finish_share_touch")
            // buildShareBitmap captures the scroll view at its current laid-out size, so this must
            // run after layout. A click guarantees that.
            val bitmap = buildShareBitmap()
            if (bitmap != null) {
                saveAndShareBitmap(bitmap)
            }
        }
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        binding.endBtn.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        binding.viewRecord.setOnClickListener {
            UserEventReporter.reportEvent("focus_finish_record_touch")
            SoundEffectManager.playClick()
            RecordFocusDialog().showDialogSafely(supportFragmentManager)
        }
        bindFocusData()
        FocusFloatManager.hideFloat(this)
        // A missing config or missing tip words yields an empty list, and the tip text is then
        // left unchanged. Tips are separated by ";".
        val tipsWord = Preference.getDeviceConfig()?.config?.focusTipWords?.split(";") ?: emptyList()

        if (tipsWord.isNotEmpty()) {
            // getOrNull guards the index, whatever bounds nextIntInRange uses, so an out-of-range
            // value sets null text instead of throwing.
            val n = RandomUtils.nextIntInRange(0, tipsWord.lastIndex)
            binding.timeNum.text = tipsWord.getOrNull(n)
        }
    }

    /**
     * Binds one Focus per row and reports clicks through the callback as (adapter position,
     * clicked view). Rows without a video show the old layout, and rows with one show its cover.
     */
    class RecordAdapter(
        val context: Context,
        @LayoutRes val layoutRes: Int = R.layout.item_absorb_end_record,
        private val inflater: LayoutInflater = LayoutInflater.from(context),
        private val jumpFocusVideoActivity: ((Int, View) -> Unit)
    ) : RecyclerView.Adapter<RecordAdapter.ViewHolder>() {

        /**
         * Replacing this list does not notify the adapter, so callers must assign it before
         * attaching or call a notify method themselves.
         */
        var focuses: List<Focus> = mutableListOf()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // createTime and endTime are in seconds and multiplied by 1000 for the formatter. The
            // row shows the start date and time, then the end time.
            holder.dateTime.text =
                DateUtils.formatWithPattern(
                    focuses[position].createTime * 1000,
                    "MM月dd日  HH:mm"
                ) +
                        "-" + DateUtils.formatWithPattern(
                    focuses[position].endTime * 1000,
                    "HH:mm"
                )
            holder.trueTime.text = DateUtils.formatDurationHms(focuses[position].actualDuration)
            // Both branches set both visibilities, so a recycled holder never keeps the state of
            // its previous row.
            if (focuses[position].focusVideo == null) {
                holder.oldLayout.visibility = View.VISIBLE
                holder.focusVideoLayout.visibility = View.GONE
            } else {
                holder.oldLayout.visibility = View.GONE
                holder.focusVideoLayout.visibility = View.VISIBLE
                holder.focusVideoIv.loadUrl(focuses[position].focusVideo?.coverUrl,
                    cornerRadius = intDpToPx(4))
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflate = inflater.inflate(layoutRes, parent, false)
            return ViewHolder(inflate).apply {
                // The listener is attached once per holder and reads absoluteAdapterPosition at
                // click time, so a recycled holder reports its current row. The debounce drops
                // rapid repeated taps.
                focusVideoLayout.setOnClickListenerDebounced {
                    jumpFocusVideoActivity.invoke(absoluteAdapterPosition, it)
                }
            }
        }

        override fun getItemCount(): Int = focuses.size

        /**
         * The views are looked up once, through default constructor arguments, when the holder is
         * created.
         */
        class ViewHolder(
            view: View,
            val dateTime: TextView = view.findViewById(R.id.date_time),
            val trueTime: TextView = view.findViewById(R.id.true_time),
            val focusVideoIv: ImageView = view.findViewById(R.id.focus_video_iv),
            val focusVideoLayout: FrameLayout = view.findViewById(R.id.focus_video_layout),
            val oldLayout: Group = view.findViewById(R.id.old_layout),
        ) : RecyclerView.ViewHolder(view)
    }

    private fun shareImage() {
        val file = File(sharePath!!)
        var uri: Uri? = null
        // 分别兼容不同的Android版本(7.0之上和之下)
        uri = if (applicationInfo.targetSdkVersion >= 24) {
            FileProvider.getUriForFile(
                applicationContext,
                application.packageName + ".fileProvider",
                file
            )
        } else {
            Uri.parse(file.absolutePath)
        }
        val it = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            type = "image/*"
        }
        // Wrapping the intent in a chooser shows the app picker on every share, rather than
        // reusing a default target.
        val share = Intent.createChooser(it, "Here is the title of Select box")
        startActivity(share)
    }
}

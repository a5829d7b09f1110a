package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.graphics.createBitmap
import androidx.core.view.isVisible
import com.valmevik.todolist.database.TodolistDatabase
import app.date.DateUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import api.TodoNetHelper
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FragmentSharePlanBinding
import com.valmevik.todolist.user.login.LoginManager
import com.bumptech.glide.request.RequestOptions
import image.transform.RoundedCornersTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.dp
import widget.ext.StringUtils

/**
 * say may be null. In that case only the avatar, user info and QR code are bound, and the date,
 * tag and title keep their layout defaults.
 */
class SharePlanFragment(val say: TodoBean?=null):BaseBindingFragment<FragmentSharePlanBinding>(FragmentSharePlanBinding::inflate) {
    /**
     * These corner sizes, together with strokeWidth and strokeColor, are shared by both avatar
     * loads so that the default and the account avatar look alike.
     */
    val cornerSizes = intArrayOf(120.dp, 120.dp, 120.dp, 120.dp)
    val strokeWidth = 1.dp.toFloat()
    // 颜色资源 id
    val strokeColor = R.color.black_round
    /**
     * The avatar and nickname are loaded only for a logged-in account. The finished-day count is
     * queried in every case.
     */
    private fun setUserInfo() {

        val accountManager=LoginManager
        if (accountManager.isLoggedIn()) {
            Glide.with(requireContext())
                .load(accountManager.getPhoto())
                .dontAnimate()
                .dontTransform()
                .circleCrop()
                .placeholder(R.drawable.default_header)
                .override(64.dp)
                .apply(
                    RequestOptions().transform(
                        RoundedCornersTransform(
                            cornerSizes,
                            strokeWidth,
                            strokeColor
                        )
                    )
                )
                .into(requireBinding().userHead)
            requireBinding().userName.setText(accountManager.getNickname())
        }

        // The database count runs on Dispatchers.IO, and the text is set only after withContext
        // returns.
        launch {
            val count = withContext(Dispatchers.IO) {
                TodolistDatabase.getFinishedDaysCount()
            }
            requireBinding().userPlanDay.setText(getString(R.string.already_a_day,count))
        }
        // When logged out, only the name is hidden. The avatar keeps the default image that
        // bindPlan loaded first.
        if(!accountManager.isLoggedIn()){
            requireBinding().userName.isVisible = false
        }
    }

    /**
    * 接口获取过滤后的标题，然后绑定到页面
    * */
    private fun bindPlan(filterTitle: String) {
        // The default avatar is loaded first so a logged-out user still sees a header. When logged
        // in, setUserInfo then issues a second Glide request into the same view.
        Glide.with(requireContext())
            .load(R.drawable.default_header)
            .dontAnimate()
            .dontTransform()
            .circleCrop()
            .placeholder(R.drawable.default_header)
            .override(64.dp)
            .apply(
                RequestOptions().transform(
                    RoundedCornersTransform(
                        cornerSizes,
                        strokeWidth,
                        strokeColor
                    )
                )
            )
            .into(requireBinding().userHead)

        setUserInfo()
        say?.run {
            // beginTime is in seconds and formatDate takes milliseconds, hence the factor of 1000.
            // A value of 0 means no date, and the view keeps its layout visibility.
            if(beginTime!=0L) {
                requireBinding().date.text = DateUtils.formatDate(beginTime * 1000)
                requireBinding().date.visibility = View.VISIBLE
            }
            // Only types 0 to 3 have a tag. Any other value leaves planType as it is in the
            // layout.
            when (type) {
                0 -> {
                    requireBinding().planType.setText(R.string.plan_work)
                    requireBinding().planType.setBackgroundResource(R.drawable.bg_planner_tag)
                }

                1 -> {
                    requireBinding().planType.setText(R.string.plan_study)
                    requireBinding().planType.setBackgroundResource(R.drawable.bg_planner_tag_study)
                }

                2 -> {
                    requireBinding().planType.setText(R.string.plan_life)
                    requireBinding().planType.setBackgroundResource(R.drawable.bg_planner_tag_life)
                }

                3 -> {
                    requireBinding().planType.setText(R.string.todo_today)
                    requireBinding().planType.setBackgroundResource(R.drawable.bg_planner_tag_today)
                }
            }
            // lineCount is only reliable after layout, so gravity is chosen in the pre-draw pass.
            // Returning false skips that frame so the next one is drawn with the new gravity.
            requireBinding().planTitle.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // 立即取消监听器以避免重复触发
                    requireBinding().planTitle.viewTreeObserver.removeOnPreDrawListener(this)

                    if (requireBinding().planTitle.lineCount > 1) {
                        // 左对齐
                        requireBinding().planTitle.gravity =
                            Gravity.LEFT or Gravity.CENTER_VERTICAL
                    } else {
                        // 居中
                        requireBinding().planTitle.gravity = Gravity.CENTER
                    }
                    return false
                }
            })
            // A non-empty filter result is shown instead of the raw title. If it differs from the
            // raw title, words were filtered and the user is told. An empty or null result falls
            // back to say.title.
            if (StringUtils.isNotEmpty(filterTitle)) {
                requireBinding().planTitle.text = filterTitle
                if (!TextUtils.equals(filterTitle, say.title)) {
                    Toast.makeText(requireContext(), getString(R.string.share_tips1), Toast.LENGTH_SHORT)
                        .show()
                }
            }else{
                requireBinding().planTitle.text = say.title
            }
        }

        // The QR image is loaded only when the device config supplies one. Otherwise the layout's
        // own image stays.
        Preference.getDeviceConfig()?.config?.shareQrcodeImg?.let {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.ic_erweima)
                .into(requireBinding().erweima)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        //过滤敏感词
        launch {
            // A null item or title is sent as an empty string. A null response becomes an empty
            // string, which makes bindPlan show the raw title.
            val filterTitle = withContext(Dispatchers.IO){
                TodoNetHelper.filterSensitiveWords(requireContext(),say?.title?:"")
            }
            bindPlan(filterTitle?:"")
        }
    }

    /**
     * 将[view]绘制到位图中以获取分享图片
     */
    fun captureView(view: View?): Bitmap? {
        // The size comes from the view's laid-out bounds. A view not yet laid out has width or
        // height 0, which Bitmap.createBitmap rejects.
        if(view == null) return null
        val w = view.right - view.left
        val h = view.bottom - view.top
        // The alpha channel is dropped when the view reports itself opaque or has a non-zero
        // drawing-cache background colour.
        val opaque = view.drawingCacheBackgroundColor != 0 || view.isOpaque
        val bitmap = Bitmap.createBitmap(resources.displayMetrics, w, h, Bitmap.Config.ARGB_8888)
        bitmap.density = resources.displayMetrics.densityDpi
        if (opaque) {
            bitmap.setHasAlpha(false)
        }
        val cachebackgroundcolor = view.drawingCacheBackgroundColor
        val b = cachebackgroundcolor != 0
        val canvas = Canvas(bitmap)
        if (b) {
            // Straight alpha
            bitmap.eraseColor(view.drawingCacheBackgroundColor)
        }
        view.computeScroll()
        // The save and restore bracket the translation so it does not outlive this draw call.
        val restoreCount: Int = canvas.save()
        canvas.translate(view.scrollX.toFloat(), view.scrollY.toFloat())
        view.draw(canvas)
        canvas.restoreToCount(restoreCount)
        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null)
        return bitmap
    }

    /**
     * Example at density 3: 10.dp is 30 px and -40.dp is -120 px, so a 1000×800 capture gives an
     * 880×830 result. The capture is drawn into Rect(-30, 30, 910, 800), which squeezes 1000×800
     * into 940×770. Returns null when there is no view to capture.
     */
    fun createShareImage(): Bitmap? {
        val bitmap = captureView(requireBinding().viewImg)
        if (bitmap != null) {
            val widthOffset = 10.dp
            val width = (-40).dp
            val destBitmap =
                createBitmap(bitmap.width + width, bitmap.height + widthOffset, bitmap.config!!)
            val canvas = Canvas(destBitmap)
            val paint = Paint().apply {
                isAntiAlias = true // 开启抗锯齿
                color = Color.parseColor("#F0F0F0") // 设置为浅灰色
                alpha = 255 // 完全不透明
            }
            // 定义圆角矩形的边界
            val left = 0f
            val top = 0f
            val right = bitmap.width.toFloat() + width
            val bottom = bitmap.height.toFloat() + widthOffset
            val rect = RectF(left, top, right, bottom)
            // 绘制圆角矩形，圆角半径为0
            canvas.drawRoundRect(rect, 0f, 0f, paint)
            // The drawable is decoded on each call and stretched over the whole result before the
            // capture is drawn on top.
            canvas.drawBitmap(
                BitmapFactory.decodeResource(resources, R.drawable.todolist_ddl_plan),
                null,
                Rect(0, 0, bitmap.width + width, bitmap.height + widthOffset),
                null
            )
            canvas.drawBitmap(
                bitmap,
                null,
                Rect(
                    (-10).dp,
                    10.dp,
                    bitmap.width + width + 10.dp,
                    bitmap.height
                ), null
            )
            return destBitmap
        }
        return bitmap
    }
}

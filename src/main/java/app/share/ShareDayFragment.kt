package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.TodoNetHelper
import com.valmevik.todolist.database.TodolistDatabase
import app.date.DateUtils
import app.ext.dp
import app.time.TimeUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FragmentShareDayBinding
import com.valmevik.todolist.user.login.LoginManager
import image.transform.RoundedCornersTransform
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.adapter2.TodoAdapter

class ShareDayFragment(val todo: TodoBean? = null) : BaseBindingFragment<FragmentShareDayBinding>(FragmentShareDayBinding::inflate) {

    val cornerRadii = intArrayOf(120.dp, 120.dp, 120.dp, 120.dp)
    val borderWidth = 1.dp.toFloat()

    val borderColor = R.color.header_border_color

    var allPlans = mutableListOf<TodoBean>()
    var group1Plans: MutableList<TodoBean> = ArrayList()
    var group2Plans: MutableList<TodoBean> = ArrayList()
    var group3Plans: MutableList<TodoBean> = ArrayList()
    var group4Plans: MutableList<TodoBean> = ArrayList()
    /**
     * Holds seconds, since setUserInfo multiplies it by 1000; null or 0 means today.
     */
    var dayTime = todo?.beginTime

    fun loadPlansForDay(): List<TodoBean> {
        val list: MutableList<TodoBean> = ArrayList()
        val queryTime = dayTime.takeIf { it != 0L }
            ?: TimeUtils.todayStartSeconds()
        val todoBeans =
            TodolistDatabase.getTodos(queryTime)
        if (todoBeans != null) {
            list.addAll(todoBeans)
        }
        return list
    }

    /**
     * The output is the content width minus 60dp by the content height plus 10dp. With dp at 3 px,
     * a 1080x2000 capture gives a 900x2030 bitmap.
     */
    fun createShareImage(): Bitmap? {
        val scrollView = requireBinding().scrollView
        val bitmap = captureScrollView(scrollView)
        val xAdd = (-60).dp
        val yAdd = 10.dp
        val width = bitmap.width + xAdd
        val height = bitmap.height + yAdd
        val config = bitmap.config
        // The captured bitmap is created as ARGB_8888, so the combined bitmap uses that config
        // too.
        val combinedBitmap = Bitmap.createBitmap(width, height, config!!)
        val canvas = Canvas(combinedBitmap)
        val rectF = RectF(0f, 0f, (bitmap.width + xAdd).toFloat(),
            (bitmap.height + yAdd).toFloat()
        )

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#F0F0F0")
        paint.alpha = 255
        // With a zero radius this is a plain rectangle fill, which is then covered by the
        // background drawable scaled to the whole canvas.
        canvas.drawRoundRect(rectF, 0f, 0f, paint)

        val decodeResource =
            BitmapFactory.decodeResource(resources, R.drawable.draw_desk)
        val dst = Rect(
            0,
            0,
            bitmap.width + xAdd,
            bitmap.height + yAdd
        )
        canvas.drawBitmap(decodeResource, null, dst, null)

        // The content is scaled into a box shifted 10dp left and 10dp down. With dp at 3 px and a
        // 1080x2000 capture, the box runs from x=-30 to x=930 and from y=30 to y=2000. The content
        // is therefore squeezed to 960x1970, and the background drawable shows along the bottom 30
        // px.
        canvas.drawBitmap(bitmap, null, Rect(
            (-10).dp,
            10.dp,
            (bitmap.width + xAdd) + 10.dp,
            bitmap.height
        ), null)
        return combinedBitmap
    }

    fun setupPlanRecyclers() {
        // Empty groups hide their section, but their adapters are still set below.
        if (group1Plans.size == 0) {
            requireBinding().plan1.visibility = View.GONE
        }
        if (group2Plans.size == 0) {
            requireBinding().plan2.visibility = View.GONE
        }
        if (group3Plans.size == 0) {
            requireBinding().plan3.visibility = View.GONE
        }
        if (group4Plans.size == 0) {
            requireBinding().plan4.visibility = View.GONE
        }

        // 初始化RecyclerView
        requireBinding().planRv1.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireBinding().planRv2.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireBinding().planRv3.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireBinding().planRv4.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Each adapter gets the group list held at call time, so the group fields must already be
        // reassigned before this runs.
        requireBinding().planRv1.adapter = TodoAdapter(requireContext()).apply {
            todos = group1Plans
        }
        requireBinding().planRv2.adapter = TodoAdapter(requireContext()).apply {
            todos = group2Plans
        }
        requireBinding().planRv3.adapter = TodoAdapter(requireContext()).apply {
            todos = group3Plans
        }
        requireBinding().planRv4.adapter = TodoAdapter(requireContext()).apply {
            todos = group4Plans
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch {
            // This shows the default avatar first; setUserInfo replaces it with the account photo
            // when logged in.
            Glide.with(requireContext())
                .load(R.drawable.bg_head_default)
                .dontAnimate()
                .dontTransform()
                .circleCrop()
                .placeholder(R.drawable.bg_head_default)
                .override(64.dp)
                .apply(RequestOptions().transform(RoundedCornersTransform(cornerRadii, borderWidth, borderColor)))
                .into(requireBinding().userHead)

            val list = loadPlansForDay()
            for (todoBean in list) {
                // Titles are filtered one at a time on the IO dispatcher. A null or empty reply
                // keeps the original title.
                val text = withContext(Dispatchers.IO) {
                    TodoNetHelper.filterSensitiveWords(requireContext(), todoBean.title) ?: ""
                }.takeIf { it.isNotEmpty() } ?: todoBean.title
                todoBean.title = text
            }

            allPlans.clear()
            allPlans.addAll(list)

            group1Plans = allPlans.filter { it.type == 1 }.toMutableList()
            group2Plans = allPlans.filter { it.type == 0 }.toMutableList()
            group3Plans = allPlans.filter { it.type == 3 }.toMutableList()
            group4Plans = allPlans.filter { it.type == 2 }.toMutableList()

            setUserInfo()

            setupPlanRecyclers()
            // post waits until layout has run, so the measured height is real. Content taller than
            // 800 px shows the side images.
            requireBinding().allPlanLayout.post {
                if (requireBinding().allPlanLayout.height > 800) {
                    requireBinding().imgSideBottom.visibility = View.VISIBLE
                    requireBinding().imgSideTop.visibility = View.VISIBLE
                }
            }

            // The QR image is loaded only when the device config carries one.
            Preference.getDeviceConfig()?.config?.shareQrcodeImg?.let {
                Glide.with(this@ShareDayFragment).load(it).placeholder(R.drawable.fallback_qrcode).into(requireBinding().erweima)
            }
        }
    }

    /**
     * Creates a bitmap as tall as all children stacked, so it can hold content beyond the visible
     * area. Bitmap.createBitmap throws if the width or total height is 0, so this needs a laid-out
     * view.
     */
    fun captureScrollView(scrollView: NestedScrollView): Bitmap {
        var h = 0
        val bitmap: Bitmap

        // 获取NestedScrollView内容的总高度
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
        }

        // 创建一个Bitmap，宽为NestedScrollView的宽度，高为内容总高度
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 绘制NestedScrollView的内容到Bitmap上
        scrollView.draw(canvas)

        return bitmap
    }

    private fun setUserInfo() {
        // A null or zero dayTime falls back to the current time here. Seconds become milliseconds.
        val date = dayTime?.takeIf { it != 0L }?.let { it*1000 } ?: System.currentTimeMillis()
        requireBinding().date.text = DateUtils.formatDate(date)

        // 设置计划数量
        requireBinding().planNum.text = getString(R.string.plan_count, allPlans.size)

        // A logged-in user gets the account photo and nickname. Otherwise the name view is hidden
        // below.
        if (LoginManager.isLoggedIn()) {
            Glide.with(requireContext())
                .load(LoginManager.getPhoto())
                .dontAnimate()
                .dontTransform()
                .circleCrop()
                .placeholder(R.drawable.bg_head_default)
                .override(64.dp)
                .apply(RequestOptions().transform(RoundedCornersTransform(cornerRadii, borderWidth, borderColor)))
                .into(requireBinding().userHead)
            requireBinding().userName.text = LoginManager.getNickname()
        }
        // 设置计划天数
        launch {
            // The finished-day count runs in its own coroutine, so this text may be set after the
            // rest of the header.
            val daysCount = withContext(Dispatchers.IO) {
                TodolistDatabase.getFinishedDaysCount()
            }
            requireBinding().userPlanDay.text = getString(R.string.days_count, daysCount)
        }
        if (!LoginManager.isLoggedIn()) {
            requireBinding().userName.visibility = View.GONE
        }
    }
}

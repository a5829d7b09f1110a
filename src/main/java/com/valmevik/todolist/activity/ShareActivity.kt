package com.valmevik.todolist.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.core.content.ContextCompat
import app.ext.saveBitmapToGallery
import app.ext.shareBitmap
import app.ext.showDialogSafely
import app.permission.LifecyclePermissionRequester
import app.share.SharePlanFragment
import app.share.ShareDayFragment
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.ActivityShareViewBinding
import dialog.RemindDateDialog
import ui.adapter2.PageAdapter

/**
 * 分享页面
 */
class ShareActivity : BaseActivity<ActivityShareViewBinding>(ActivityShareViewBinding::inflate) {

    /**
     * Order matters: the day page is index 0 and the plan page index 1 only when both exist; with
     * a single entry the plan page is index 0.
     */
    var fragments = mutableListOf<Fragment>()

    var onePlanFragment: SharePlanFragment? = null
    var dayPlanFragment: ShareDayFragment? = null

    /**
     * Mirrors the pager position. With two pages, 0 is the day page and 1 the plan page; with one
     * page it stays 0, and the selection code checks the page count before it reads this value.
     */
    var currentPage = 0 //当前页面 0-一天的计划；1-单个计划

    /**
     * Created as a field during construction, so it exists before onCreate and before any save
     * click can ask for permission.
     */
    private val activityResultLauncher =
        LifecyclePermissionRequester(this, activityResultRegistry)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val todoBean = intent.getParcelableExtra<TodoBean>("extra_todo_bean")!!
        dayPlanFragment = ShareDayFragment(todoBean)
        onePlanFragment = SharePlanFragment(todoBean)
        // When beginTime is 0 no day page is added, and the plan page is left alone at index 0.
        if (todoBean.beginTime != 0L) {
            fragments.add(dayPlanFragment!!)
        }
        fragments.add(onePlanFragment!!)

        binding.pager.apply {
            adapter = PageAdapter(supportFragmentManager, lifecycle, fragments)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    updateTabStyles()
                }
            })
        }
        // With both pages present the screen opens on the plan page at index 1 rather than on the
        // day overview.
        if (fragments.size == 2) {
            binding.pager.currentItem = 1
        }

        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            finish()
        }
        // The tabs address pages by fixed index, which matches the two-page order; with one page
        // updateTabStyles hides the day tab.
        binding.dayAll.setOnClickListener {
            binding.pager.currentItem = 0
        }
        binding.onePlan.setOnClickListener {
            binding.pager.currentItem = 1
        }
        binding.saveImg.setOnClickListener {
            saveImage()
        }
        binding.shareImg.setOnClickListener {
            shareImage()
        }
    }

    /**
     * 保存分享图
     */
    private fun saveImage() {
        // Example: with one page the plan image is always used, whatever currentPage holds. With
        // two pages, currentPage 0 picks the day image and the "dayplan" event, and currentPage 1
        // picks the plan image and the "oneplan" event. The toast appears only when the save
        // returned a Uri.
        if (fragments.size == 1) {
            UserEventReporter.reportEvent("shareplan_oneplan_save_touch")
            saveBitmap(onePlanFragment?.createShareImage()) {
                if (it != null) {
                    ToastUtils.showShort(R.string.save_success)
                }
            }
        } else if (currentPage == 0) {
            UserEventReporter.reportEvent("shareplan_dayplan_save_touch")
            saveBitmap(dayPlanFragment?.createShareImage()) {
                if (it != null) {
                    ToastUtils.showShort(R.string.save_success)
                }
            }
        } else if (currentPage == 1) {
            UserEventReporter.reportEvent("shareplan_oneplan_save_touch")
            saveBitmap(onePlanFragment?.createShareImage()) {
                if (it != null) {
                    ToastUtils.showShort(R.string.save_success)
                }
            }
        }
    }

    /**
     * 保存图片到相册
     */
    private fun saveBitmap(bitmap: Bitmap?, callback: (Uri?) -> Unit) {
        // A null image ends here without calling the callback, so no toast appears.
        if (bitmap == null) return
        // From Android 10 on, the gallery write goes ahead with no storage permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(bitmap.saveBitmapToGallery(this))
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                callback(bitmap.saveBitmapToGallery(this))
            } else {
                // Without the permission, a dialog explains the need first, and the system request
                // runs only if the user confirms it.
                RemindDateDialog().apply {
                    titleRes = R.string.need_storage_permission
                    descRes = R.string.storage_permission_desc
                    onConfirm = {
                        activityResultLauncher.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The result maps each requested permission to whether it was granted.
                            // Saving continues only if none was denied; otherwise a no-permission
                            // toast is shown and the callback never runs.
                            if (!it.containsValue(false)) {
                                callback(bitmap.saveBitmapToGallery(this@ShareActivity))
                            } else {
                                ToastUtils.showShort(R.string.no_permission)
                            }
                        }
                    }
                }.showDialogSafely(supportFragmentManager)
            }
        }
    }

    /**
     * 分享图片
     */
    private fun shareImage() {
        // Uses the same page choice as saveImage; if the chosen fragment yields no bitmap, nothing
        // is shared.
        if (fragments.size == 1) {
            UserEventReporter.reportEvent("shareplan_oneplan_share_touch")
            onePlanFragment?.createShareImage()?.let { it.shareBitmap(this) }
        } else if (currentPage == 0) {
            UserEventReporter.reportEvent("shareplan_dayplan_share_touch")
            dayPlanFragment?.createShareImage()?.let { it.shareBitmap(this) }
        } else if (currentPage == 1) {
            UserEventReporter.reportEvent("shareplan_oneplan_share_touch")
            onePlanFragment?.createShareImage()?.let { it.shareBitmap(this) }
        }
    }

    /**
     * 更新tab
     */
    private fun updateTabStyles() {
        // Both tabs are reset to no bottom drawable and grey text before the current one is
        // highlighted, so an earlier highlight never lingers.
        binding.dayAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.onePlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        binding.dayAll.setTextColor(Color.parseColor("#6D6E72"))
        binding.onePlan.setTextColor(Color.parseColor("#6D6E72"))

        // With one page the day tab is hidden, and the plan tab is relabelled and always
        // highlighted.
        if (fragments.size == 1) {
            binding.dayAll.visibility = View.GONE
            binding.onePlan.text = getString(R.string.str_plan)
            binding.onePlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.onePlan.setTextColor(
                Color.parseColor("#28292F")
            )
        } else {
            if (currentPage == 0) {
                // The selected tab gets the selection drawable below its text and the darker text
                // colour.
                binding.dayAll.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, R.drawable.share_topic_select_ic
                )
                binding.dayAll.setTextColor(Color.parseColor("#28292F"))
            } else {
                binding.onePlan.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, R.drawable.share_topic_select_ic
                )
                binding.onePlan.setTextColor(Color.parseColor("#28292F"))
            }
        }
    }
}

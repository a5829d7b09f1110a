package com.valmevik.todolist.activity.obscuration

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.res.captureVideo
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogWellDoneShareBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.database.TodolistDatabase
import dialog.FollowUpDialog
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.gl.MediaFileUtils
import app.helpers.DateTimeUtil
import widget.ext.showShortToast
import app.analytics3.AnalyticsDelegate
import app.ui.ImageMediaContentObserver
import app.ui.TodolistCalendar
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 完成了今日计划分享视频
 */
internal class WellDoneShareDialog : BaseViewBindingFragment<DialogWellDoneShareBinding>(
    WellDoneShareBindingInflater) {

    private object WellDoneShareBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogWellDoneShareBinding {
        override fun invoke(
            p1: LayoutInflater, p2: ViewGroup?, p3: Boolean,
        ): DialogWellDoneShareBinding {
            return DialogWellDoneShareBinding.inflate(p1, p2, p3)
        }
    }


    companion object {
        suspend fun showDialogIfNeeded(activity: FragmentActivity) {
            delay(300) // 需要保证在完成弹窗完全消失后展示
            val isFinished = withContext(Dispatchers.IO) {
                TodolistDatabase
                    .isAllDone(DateTimeUtil.todayStartSeconds())
            }
            val finishedOverTwoDays = withContext(Dispatchers.IO) {
                TodolistDatabase
                    .doneDayCount()
            } >= 2

            // Needs both today fully done and at least 2 done days; a count of 1 shows nothing.
            if (isFinished && finishedOverTwoDays) {
                FollowUpDialog.show(activity.supportFragmentManager)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BatteryWarningDialogStyle)
        //设置屏占比，透明度
        setWindowStyle(0.95f, 0.5f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            initView()
            prepare()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity ?: return
        // The fragment's view scope is gone after dismiss, so the follow-up check runs in the
        // activity's scope; with no activity attached, nothing is shown.
        activity.lifecycleScope.launch {
            showDialogIfNeeded(activity)
        }
    }

    override fun show(manager: FragmentManager) {
        // Showing an already added fragment again would throw, so repeated calls while it is
        // visible do nothing.
        if (!isAdded) {
            super.show(manager)
        }
    }

    private suspend fun initView() {
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Consumes taps on the card so they don't reach dialogRoot, which dismisses the dialog.
        binding.content.setOnClickListener {}
        binding.dialogRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private suspend fun prepare() {
        val background = withContext(Dispatchers.IO) {
            // Waits at most 3 seconds for the avatar; a timeout or load failure throws, so the
            // steps after it don't run.
            Glide.with(this@WellDoneShareDialog).asBitmap().transform(CircleCrop())
                .load(LoginManager.getPhoto()).submit().get(3, TimeUnit.SECONDS)
        }.toDrawable(resources)
        binding.content.background = background

        binding.sharePlatformListView.setData(SharePlatform.generateShareData(requireContext()))
        binding.sharePlatformListView.setOnItemClickListener { _, _ ->
            viewLifecycleOwner.lifecycleScope.launch {
                performShare()
            }
        }

        initAll()
    }

    private suspend fun initAll() {
        val todoTitles = withContext(Dispatchers.IO) {
            TodolistDatabase.getTodos(TodolistCalendar.currentMillis)
                ?.map { it.title } ?: listOf()
        }
        val finishedCount = withContext(Dispatchers.IO) {
            TodolistDatabase.finishedTodoCount()
        }
        binding.title.text = getString(R.string.share_title_well_done_title, todoTitles.size, finishedCount)

        binding.content.visibility = View.VISIBLE

        // Content becomes visible first; the list animation starts 150 ms later.
        delay(150)
        binding.sharePlatformListView.startShowAnimation()
    }

    /**
     * 把分享卡片录制成视频，录好后保存并提示
     */
    private suspend fun performShare() {
        // The file name is in seconds, so 12345678 ms gives "12345.mp4", and two shares within one
        // second use the same path.
        val path = "${App.context.externalCacheDir?.absolutePath}/capture/" +
            "${System.currentTimeMillis() / 1000}.mp4"
        binding.content.captureVideo(path, 1000L, {
            ImageMediaContentObserver.pause(10000L)
            onRecordStart()
        }, {
            onRecordEnd()
            AnalyticsDelegate.onEvent("todo_finishtoday_share_finish", mapOf("to" to "live\u56fe"))
        }).catch {
            // On an error the failure is only logged and no toast is shown.
            LogUtils.logDebug(it.message)
        }.collect { savedPath ->
            if (MediaFileUtils.isValid(savedPath)) {
                MediaFileUtils.saveToAlbum(savedPath)
            }
            // The toast is shown for every emitted path, even when it isn't valid and nothing was
            // saved.
            App.context.showShortToast(getString(2131822261))
        }
    }

    private fun onRecordStart() {
        // INVISIBLE keeps the list's space so the layout doesn't shift during recording.
        binding.sharePlatformListView.visibility = View.INVISIBLE
    }

    private fun onRecordEnd() {
        binding.sharePlatformListView.visibility = View.VISIBLE
    }

    /**
     * 路径对应的文件不存在时用 1x1 的空白位图代替
     */
    private fun Flow<String>.toBitmap(): Flow<Bitmap> = map { path ->
        if (File(path).exists()) {
            BitmapFactory.decodeFile(path)
        } else {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }

}

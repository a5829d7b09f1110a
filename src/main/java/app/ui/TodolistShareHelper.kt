/*
 * Turns parts of the to-do screen into PNG images for sharing. Each entry point reports a usage
 * event, captures a view into an ARGB_8888 bitmap and writes it to the activity's cache directory.
 * It then opens SharePhotoAnimationDialog with the file path, the caller's index and a source
 * label. The month share crops a whole-screen capture down to the weeks area instead of capturing
 * a single view.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import app.crypto.Md5Hasher
import app.ext.captureBitmap
import app.ext.saveBitmapToFile
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import java.io.File
import java.util.UUID

object TodolistShareHelper {

    private fun shareView(
        captureView: View,
        activity: TodolistActivity,
        index: Int,
        shareFrom: String,
    ) {
        val bitmap = captureView.captureBitmap(ARGB_8888, false)
        val photoFile = File(activity.cacheDir, "${System.currentTimeMillis()}.png")
        bitmap.saveBitmapToFile(photoFile)
        SharePhotoAnimationDialog.show(activity.supportFragmentManager, photoFile.absolutePath, index, shareFrom)
    }

    fun shareMonth(activity: TodolistActivity, binding: ActivityTodolistBinding, index: Int) {
        val captureBitmap = binding.root.captureBitmap(ARGB_8888, false)
        val tempRect = Rect()
        binding.weeks.getGlobalVisibleRect(tempRect)
        // Crops from the top of the weeks view to the bottom of the root capture, taking the width
        // from the weeks rect. Example: a weeks top of 300 and a capture height of 2000 give a
        // bitmap 1700 pixels high, and drawing at -300 puts row 300 of the capture at row 0.
        val bitmap = Bitmap.createBitmap(tempRect.width(), captureBitmap.height - tempRect.top, ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(captureBitmap, 0F, -tempRect.top * 1F, null)
        // Hashing a random UUID with MD5 gives the cache file a random name.
        val fileName: String = Md5Hasher.md5Hex(UUID.randomUUID().toString()) + ".png"
        val photoFile = File(activity.cacheDir, fileName)
        bitmap.saveBitmapToFile(photoFile)
        UserEventReporter.reportEvent("todo_polaroidshare_show", "月计划")
        SharePhotoAnimationDialog.show(activity.supportFragmentManager, photoFile.absolutePath, index, "")
    }

    fun shareSingleList(activity: TodolistActivity, binding: ActivityTodolistBinding, index: Int) {
        val source = "单列表"
        UserEventReporter.reportMap("todo_share_show", mapOf("from" to source))
        // The !! throws if the layout has no view with this id.
        shareView(binding.root.findViewById(R.id.single_list_pad_share_container)!!, activity, index, source)
    }

    fun shareFourQuadrants(activity: TodolistActivity, binding: ActivityTodolistBinding, index: Int) {
        val source = "四象限"
        UserEventReporter.reportMap("todo_share_show", mapOf("from" to source))
        shareView(binding.root.findViewById(R.id.quar_plan_share_container)!!, activity, index, source)
    }

    fun shareTimeAxis(activity: TodolistActivity, binding: ActivityTodolistBinding, index: Int) {
        val source = "时间轴"
        UserEventReporter.reportMap("todo_share_show", mapOf("from" to source))
        shareView(binding.root.findViewById(R.id.timeline_fragment_share_wrapper)!!, activity, index, source)
    }
}

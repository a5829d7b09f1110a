/*
 * Watches a MediaStore images URI for changes and passes each matching change URI to a callback
 * supplied by the caller, tied to a lifecycle owner. attachTo adds the observer to the lifecycle,
 * so onResume registers it with the content resolver and onPause unregisters it. Change
 * notifications arrive in onChange on a dedicated handler thread. onChange posts them into an
 * event flow, which attachTo collects and forwards to onMediaContentChanged. A lock held in the
 * companion is shared by every instance and suppresses these posts for a set time. Separate query
 * helpers read the newest row of a given URI, either to log it or to test whether its title marks
 * a screenshot.
 */
package com.valmevik.todolist

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.observeWithLifecycle
import events.EventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogUtils

class ImageMediaContentObserver(
    private val context: Context,
    private val contentUri: Uri,
    private val onMediaContentChanged: (Uri) -> Unit,
) : ContentObserver(handler), DefaultLifecycleObserver {

    companion object {
        /**
         * The Main dispatcher runs the unlock delay and the reset of locked on the main thread.
         * SupervisorJob keeps a cancelled lock job from cancelling the scope.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        /**
         * These are the only columns read by the two query helpers; handleMediaContentChanged uses
         * all three, while isScreenshot uses only TITLE.
         */
        private val projection = arrayOf(
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
        )
        // 另开一个线程，用于监控截屏
        private val handler = run {
            val thread = HandlerThread("Screenshot_Observer")
            thread.start()
            Handler(thread.looper)
        }

        /**
         * This value is shared by all instances, and onChange drops every notification while it is
         * set.
         */
        private var locked = false
        private var lockJob: Job? = null
        /**
         * Cancelling the previous job restarts the window instead of stacking it. For example,
         * lock(5000) at 0 s and again at 3 s keeps locked true until 8 s, because the first job's
         * reset never runs.
         */
        fun lock(millis: Long = 5000) {
            LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver: lock")
            locked = true;
            lockJob?.cancel()
            lockJob = scope.launch {
                delay(millis)
                locked = false
                LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver: unlock")
            }
            lockJob?.start()
        }
    }

    private val mediaChanges = EventFlow<Uri>()

    private val contentResolver: ContentResolver
        get() = context.contentResolver

    // 生命周期绑定，外界只需要注册 onChange 回调，无致要关注生命周期
    fun attachTo(lifecycleOwner: LifecycleOwner) {
        // Adding this as an observer lets the owner's resume register it with the content
        // resolver; the flow collection below forwards each posted URI to onMediaContentChanged.
        lifecycleOwner.lifecycle.addObserver(this);
        mediaChanges.asFlow()
            .observeWithLifecycle(lifecycleOwner) { uri ->
                onMediaContentChanged(uri)
            }
    }

    // 媒体内容的更新回调
    fun handleMediaContentChanged(uri: Uri) {
        var cursor: Cursor? = null
        try {
            // Sorting by DATE_ADDED descending makes the first row the most recently added image,
            // and that is the only row read here.
            cursor = contentResolver.query(
                uri,
                projection,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc"
            )
            var count = cursor?.count;
            var columnNames = cursor?.columnNames?.contentToString()
            LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver handleMediaContentChanged: $uri,  $count, $columnNames")
            // A null or empty cursor skips the row read. A missing column makes
            // getColumnIndexOrThrow throw, and the catch below prints and swallows that exception.
            if (cursor != null && cursor.moveToFirst()) {
                // 获取截屏图片路径
                val titleIndex: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                val dataIndex: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val dateTakenIndex: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver handleMediaContentChanged: titleIndex=$titleIndex, dataIndex=$dataIndex, dateTakenIndex=$dateTakenIndex")
                val title = cursor.getString(titleIndex)
                val data = cursor.getString(dataIndex)
                val dateTaken = cursor.getLong(dateTakenIndex)
                handleMediaRowData(title,data,dateTaken)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Receives the newest row's fields and at present only logs them.
     */
    fun handleMediaRowData(title: String, data: String, dateTaken: Long) {
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver handleMediaRowData: title=$title, data=$data, dateTaken=$dateTaken")
    }

    fun isScreenshot(uri: Uri): Boolean {
        var cursor: Cursor? = null
        try {
             cursor = contentResolver.query(
                uri,
                projection,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc"
            )
            var count = cursor?.count;
            var columnNames = cursor?.columnNames?.contentToString()
            LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver isScreenshot: $uri,  $count, $columnNames")
            if (cursor != null && cursor.moveToFirst()) {
                // 根据图片标题判断是否为截屏
                val titleIndex: Int =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                val title = cursor.getString(titleIndex)
                LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver isScreenshot: title=$title")
                // This is a case-insensitive prefix check, so a title such as Screenshot_1 gives
                // true. A null cursor, an empty cursor or an exception falls through to false.
                return title.startsWith("screenshot", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return false
    }

    // 回调在 Screenshot_Observer 工作线程触发
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver onChange: selfChange=$selfChange, uri=$uri, lock=$locked")
        if (!locked) {
            // A substring match on the string form lets row URIs under the watched one pass, for
            // example .../images/media/42 under .../images/media. Null URIs and other tables are
            // dropped.
            if (uri?.toString()?.contains(contentUri.toString()) == true) {
                mediaChanges.post(uri)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver unregisterContentObserver")
        // Unregistering while paused limits notifications to the resumed period, and onResume
        // registers again.
        contentResolver.unregisterContentObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver registerContentObserver: $contentUri")
        // notifyForDescendants is true, so changes to URIs below contentUri are delivered as well.
        contentResolver.registerContentObserver(
            contentUri,
            true,
            this
        )
    }
}

/*
 * Watches a MediaStore content URI and passes the URIs of changed items to a callback tied to a
 * lifecycle. attachTo hooks the observer to the lifecycle, so it registers with the content
 * resolver on resume and unregisters on pause. onChange runs on one shared handler thread and
 * filters each URI by prefix and by the global lock flag. It emits the URIs that pass into
 * changes, and the collector set up in attachTo hands them to onMediaContentChanged.
 * handleMediaContentChanged and isScreenshot each query the newest row at a given URI.
 */
package app.ui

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
import app.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Building an instance registers nothing; attachTo must be called so that the lifecycle drives
 * registration.
 */
class ImageMediaContentObserver(
    private val context: Context,
    private val contentUri: Uri,
    private val onMediaContentChanged: (Uri) -> Unit
) : ContentObserver(observerHandler), DefaultLifecycleObserver {
    companion object {
        /**
         * Built once when the companion is initialized, so onChange for every instance runs on
         * this one looper thread, one call at a time.
         */
        private val observerHandler: Handler

        init {
            val observerThread = HandlerThread("Screenshot_Observer")
            observerThread.start()
            observerHandler = Handler(observerThread.looper)
        }

        private var lockJob: Job? = null
        /**
         * onChange reads this without taking the lock, so it is volatile to make the latest write
         * visible on the observer thread.
         */
        @Volatile
        private var isLocked = false

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * Suppresses emissions in all instances for delay milliseconds. A second call before
         * expiry cancels the pending unlock and restarts the timer: lock() at t=0 and then
         * lock(5000) at t=3000 keeps the flag set until t=8000.
         */
        fun lock(delay: Long = 5000L) {
            LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver: lock")
            synchronized(this) {
                isLocked = true
                lockJob?.cancel()
                lockJob = scope.launch {
                    kotlinx.coroutines.delay(delay)
                    synchronized(this@Companion) {
                        // Only the job still stored in lockJob may clear the flag, so an older job
                        // that finished its delay as a newer lock replaced it cannot unlock early.
                        if (lockJob === coroutineContext[Job]) isLocked = false
                    }
                    LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver: unlock")
                }
                lockJob?.start()
            }
        }
    }

    private val resolver: ContentResolver
        get() = context.contentResolver

    /**
     * Carries URIs from the observer thread to the lifecycle-bound collector set up in attachTo.
     */
    private val changes = SharedEventBus<Uri>()

    /**
     * Adds this object as a lifecycle observer, so onResume and onPause register and unregister
     * it, and forwards each emitted URI to onMediaContentChanged.
     */
    fun attachTo(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
        changes.flow.observeWithLifecycle(lifecycleOwner) {
            onMediaContentChanged(it)
        }
    }

    /**
     * Both query methods read these columns, and getColumnIndexOrThrow throws if the provider
     * omits one.
     */
    private val projection = arrayOf(
        MediaStore.Images.Media.TITLE,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN
    )

    /**
     * Reads only the newest row at uri, sorted by DATE_ADDED descending. A null
     * cursor or an empty result does nothing. Any exception, such as a missing column from
     * getColumnIndexOrThrow, is printed and swallowed, and the cursor is always closed.
     */
    fun handleMediaContentChanged(uri: Uri) {
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(
                uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " desc"
            )
            LogUtils.logVerboseWithTag(
                "INAN_CHALLENGE",
                "MediaContentObserver handleMediaContentChanged: $uri, " + " ${cursor?.count}, ${cursor?.columnNames?.contentToString()}"
            )
            cursor?.run {
                if (moveToFirst()) {
                    // 获取图片绝对路径
                    val titleIndex = getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                    val dataIndex = getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val dateTakenIndex = getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                    LogUtils.logVerboseWithTag(
                        "INAN_CHALLENGE",
                        "MediaContentObserver handleMediaContentChanged: titleIndex=$titleIndex, dataIndex=$dataIndex, dateTakenIndex=$dateTakenIndex"
                    )
                    val title = getString(titleIndex)
                    val data = getString(dataIndex)
                    val dateTaken = getLong(dateTakenIndex)
                    handleMediaRowData(title, data, dateTaken)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Only logs the values read from the newest row.
     */
    fun handleMediaRowData(title: String, data: String, dateTaken: Long) {
        LogUtils.logVerboseWithTag(
            "INAN_CHALLENGE",
            "MediaContentObserver handleMediaRowData: title=$title, data=$data, dateTaken=$dateTaken"
        )
    }

    /**
     * Returns true when the newest row's title contains "screenshot" in any letter case, for
     * example "Screenshot_01". A null cursor, an empty result or any exception gives false.
     */
    fun isScreenshot(uri: Uri): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(
                uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " desc"
            )
            LogUtils.logVerboseWithTag(
                "INAN_CHALLENGE",
                "MediaContentObserver isScreenshot: $uri, " + " ${cursor?.count}, ${cursor?.columnNames?.contentToString()}"
            )
            cursor?.run {
                if (moveToFirst()) {
                    val title = getString(getColumnIndexOrThrow(MediaStore.Images.Media.TITLE))
                    LogUtils.logVerboseWithTag(
                        "INAN_CHALLENGE",
                        "MediaContentObserver isScreenshot: title=$title"
                    )
                    // Because run is inline, this returns from isScreenshot itself, and the
                    // finally block still closes the cursor.
                    return title.contains("screenshot", true)
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return false
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        LogUtils.logVerboseWithTag(
            "INAN_CHALLENGE",
            "MediaContentObserver onChange: selfChange=$selfChange, uri=$uri, lock=$isLocked"
        )
        if (!isLocked && uri != null && uri.toString().startsWith(contentUri.toString())) {
            changes.emit(uri)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onCreate(owner)
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver registerContentObserver: $contentUri")
        // Passing true also reports changes to descendant URIs, which the prefix check in onChange
        // depends on.
        resolver.registerContentObserver(contentUri, true, this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogUtils.logVerboseWithTag("INAN_CHALLENGE", "MediaContentObserver unregisterContentObserver")
        resolver.unregisterContentObserver(this)
    }
}

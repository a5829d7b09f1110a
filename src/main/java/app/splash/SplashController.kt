/*
 * Downloads a splash cover image to local storage, decides whether that splash may be shown, and
 * routes its target link. prepare saves the cover under filesDir/splash, named by the MD5 hex of
 * the URL plus its extension. getSplashResourceAndShow reads the same path, so a splash is
 * returned only after a download has filled that file. Display checks run in order: time window,
 * local file, then the per-user view count kept in a preferences DataStore. A splash that passes
 * them all has its count incremented.
 */
package app.splash

import android.content.Context
import androidx.core.net.toUri
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import api.NetworkClient
import app.crypto.Md5Hasher
import app.log.LogUtils
import com.google.gson.Gson
import com.valmevik.todolist.AppPageRouter
import com.valmevik.todolist.user.login.LoginManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import widget.ext.StringUtils

class SplashController(
    val context: Context,
    private val splash: Splash?,
) {
    private val gson = Gson()
    /**
     * Holds the view counters read and written by getSplashViewNum and increaseSplashViewNum.
     */
    private val resourceCache = context.getSplashStrategyDataStore()
    private val router = AppPageRouter(context)

    suspend fun prepare() {
        LogUtils.logVerboseWithTag(TAG, "SplashController prepare: ")
        withContext(Dispatchers.IO) {
            val url = splash?.coverImg
            // With no cover URL nothing is downloaded, and getSplashResourceAndShow later returns
            // null for the same reason.
            if (url.isNullOrEmpty()) return@withContext
            downloadResource(url)
        }
    }

    fun routeSplash(splashResource: SplashResource) {
        // The non-empty check is what makes the !! on the next line hold.
        if (StringUtils.isNotEmpty(splashResource.targetLink)) {
            LogUtils.logVerboseWithTag(TAG, "SplashController route: ${splashResource.targetLink}")
            router.route(splashResource.targetLink!!.toUri())
        }
    }

    // region download splash resource to local file

    private suspend fun downloadResource(url: String) {
        val localFilepath = localPath(url)
        val file = File(localFilepath)
        if (file.parentFile?.exists() != true) {
            file.parentFile?.mkdirs()
        }
        if (!file.exists()) {
            withContext(Dispatchers.IO) { file.createNewFile() }
        }
        // A non-empty file counts as a cache hit. An empty one, whether just created or left by an
        // earlier call whose response had no body, triggers a download.
        if (file.length() > 0) {
            LogUtils.logVerboseWithTag(TAG, "SplashController downloadResource: hit cache, length=${file.length()}")
            return
        }
        withContext(Dispatchers.IO) {
            // When the body is null the file stays empty, so the next prepare call tries again.
            NetworkClient.instance.downloadFile(url)
                .body()?.let { body ->
                    file.writeBytes(body.bytes())
                }
        }
        LogUtils.logVerboseWithTag(TAG, "SplashController downloadResource: download, length=${file.length()}")
    }

    private fun localPath(url: String): String {
        val filename = Md5Hasher.md5Hex(url)
        val extend = url.substring(url.lastIndexOf('.', url.length))
        return File(context.filesDir, "/splash/${filename}${extend}").absolutePath
    }

    private fun localFile(url: String): File = File(localPath(url))

    // endregion

    // region check splash in timeRange and valid
    suspend fun getSplashResourceAndShow(): SplashResource? {
        if (splash == null) {
            LogUtils.logVerboseWithTag(TAG, "SplashController getSplashResourceAndShow: splash is null")
            return null
        }

        // check splash timeRange
        val splashTimeRange = LongRange(splash.startTime, splash.endTime)
        // The window applies only when both bounds are non-zero and is compared in seconds.
        // LongRange is inclusive, so with start=100 and end=200 a time of 200 still shows.
        if (splash.startTime != 0L && splash.endTime != 0L) {
            val now = System.currentTimeMillis() / 1000L
            if (!splashTimeRange.contains(now)) {
                LogUtils.logVerboseWithTag(
                    TAG, "SplashController getSplashResourceAndShow: not in timeRange, timeRange=${splash.startTime}-${splash.endTime}, " +
                        "current=${System.currentTimeMillis() / 1000L}"
                )
                return null
            }
        }

        // check file exist and is valid
        val u = splash.coverImg.takeUnless { it.isNullOrEmpty() } ?: return null
        // Uses the same localPath as downloadResource, so it finds the file prepare wrote.
        val localFile = localFile(u)
        if (!localFile.exists() || localFile.length() == 0L) {
            LogUtils.logVerboseWithTag(
                TAG, "SplashController getSplashResourceAndShow: file not found, localFile=${localFile.absolutePath}, " +
                    "url=${splash.coverImg}"
            )
            return null
        }

        // check viewNum
        val currentLoginUserId = LoginManager.getUserId()
        val splashId = splash.id
        val currentViewNum = getSplashViewNum(splashId, currentLoginUserId)
        // A viewNum of 0 means no limit. With viewNum=3, a stored count of 2 passes and becomes 3,
        // and the next call fails because 3 < 3 is false.
        if (!(splash.viewNum == 0 || currentViewNum < splash.viewNum)) {
            LogUtils.logVerboseWithTag(
                TAG, "SplashController getSplashResourceAndShow: over times, " +
                    "maximum=${splash.viewNum}, current=${currentViewNum}"
            )
            return null
        }
        // The count rises when the resource is returned, before anything is displayed.
        increaseSplashViewNum(splash.id, LoginManager.getUserId())

        // show
        val isFullscreen = splash.isFull == 1
        val splashResource = SplashResource(localFile.absolutePath, isFullscreen, splash.targetLink, splashId)
        LogUtils.logVerboseWithTag(TAG, "SplashController getSplashResourceAndShow: resource=$splashResource")
        return splashResource
    }
    // endregion

    // region increase view num

    private suspend fun getSplashViewNum(splashId: Int, uid: Int): Int {
        return withContext(Dispatchers.IO) {
            val key = viewNumKey(splashId, uid)
            // Takes a single snapshot of the preferences. A missing key reads as 0.
            resourceCache.data.map { preferences -> preferences[key] }.first() ?: 0
        }
    }

    /**
     * Counts are kept per splash and per user; splash 7 and user 42 give "splash:7:42".
     */
    private fun viewNumKey(splashId: Int, uid: Int): Preferences.Key<Int> = intPreferencesKey("splash:${splashId}:$uid")

    private suspend fun increaseSplashViewNum(splashId: Int, uid: Int) {
        val key = viewNumKey(splashId, uid)
        withContext(Dispatchers.IO) {
            // edit runs the read and increment as one DataStore transaction.
            resourceCache.edit { preferences ->
                val current = preferences[key] ?: 0
                preferences[key] = current + 1
            }
        }
    }
    // endregion

    companion object {
        private const val TAG = "INAN_SPLASH"
    }

    /**
     * filepath is the absolute cached image path and eventId carries the splash id.
     */
    data class SplashResource(
        val filepath: String,
        val isFullScreen: Boolean,
        val targetLink: String?,
        val eventId: Int,
    )
}

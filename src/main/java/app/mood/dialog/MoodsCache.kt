/*
 * Keeps mood labels in memory for the whole process and looks them up by id, falling back to a
 * default label with id 0. It turns string lists into local or network MoodImageBean lists.
 * preload downloads each cached label's img and imgStatic URLs into files under
 * cacheDir/mood_label, named by getCachePath. Lookups and preload only find labels after
 * cachedMoods has been set.
 */
package app.mood.dialog

import android.content.Context
import api.NetworkClient
import app.crypto.Md5Hasher
import app.mood.grid.ImageSource
import app.mood.grid.MoodImageBean
import app.mood3.MoodLabel
import com.valmevik.todolist.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.internal.closeQuietly
import app.ui.ext.getString
import java.io.File
import java.io.FileOutputStream

object MoodsCache {

    var cachedMoods: List<MoodLabel>? = null


    /**
     * A null id becomes 0 and returns the default. For example, findMoodById(5) with no label 5
     * cached also returns the default.
     */
    fun findMoodById(id: Int?, moodId: Int = id ?: 0): MoodLabel {
        if (moodId == 0) {
            return getDefaultMood()
        }
        return cachedMoods?.firstOrNull {
            it.id == moodId
        } ?: getDefaultMood()
    }

    fun getDefaultMood(): MoodLabel {
        // A cached label with id 0 is used before the built-in gray fallback.
        return cachedMoods?.firstOrNull {
            it.id == 0
        } ?: MoodLabel(
            id = 0,  // 默认ID设为0
            title = getString(R.string.default_mood_title),
            color = "#969699"
        )
    }

    /**
     * A null list gives an empty list, never null.
     */
    fun tag2bean(list: List<String>?): List<MoodImageBean> {
        return list?.map {
            MoodImageBean(it, ImageSource.LOCAL)
        } ?: emptyList<MoodImageBean>()
    }

    fun tagnet2bean(list: List<String>?): List<MoodImageBean> {
        return list?.map {
            MoodImageBean(it, ImageSource.NETWORK)
        } ?: emptyList<MoodImageBean>()
    }

    suspend fun preload(context: Context) {
        // Any failed download stops all remaining downloads. The error is printed, not rethrown.
        runCatching {
            withContext(Dispatchers.IO) {
                cachedMoods?.mapNotNull { it.img }?.forEach {
                    val f = File(getCachePath(context, it))
                    val ins = NetworkClient.instance.downloadFile(it).body()?.byteStream()
                    // getCachePath has already created an empty file, and this stream overwrites
                    // it. If the body is null, the file stays empty.
                    val fos = FileOutputStream(f)
                    try {
                        ins?.copyTo(fos)
                    } finally {
                        ins?.closeQuietly()
                        fos.closeQuietly()
                    }
                }
                // The same download runs again for the static image URLs.
                cachedMoods?.mapNotNull { it.imgStatic }?.forEach {
                    val f = File(getCachePath(context, it))
                    val ins = NetworkClient.instance.downloadFile(it).body()?.byteStream()
                    val fos = FileOutputStream(f)
                    try {
                        ins?.copyTo(fos)
                    } finally {
                        ins?.closeQuietly()
                        fos.closeQuietly()
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun getCachePath(context: Context, url: String): String {
        // Using the URL's MD5 hex as the file name means the same URL always maps to the same
        // file.
        val md5 = Md5Hasher.md5Hex(url)
        val p = File(context.cacheDir, "mood_label")
        if (!p.exists()) {
            p.mkdirs()
        }
        val f = File(p,md5)
        // The file is created empty here, so an existing path does not mean the download finished.
        if (!f.exists()) {
            f.createNewFile()
        }
        return f.absolutePath
    }
}

/*
 * Keeps each user's theme choices and the theme files on disk, and publishes the resulting file
 * paths. Choices are stored as Gson JSON in private preferences, keyed by user and category.
 * setupTheme takes a dress, downloads its zip into files/syvinex/sources if no copy is cached
 * there, and unpacks it into files/syvinex/current. loadThemeFiles then scans that folder, writes
 * the paths it finds onto the shared resources object and switches the app night mode. initialize
 * must run first, because it sets the preferences and context that every later call reads.
 */
package app.syvinex

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import app.analytics3.AnalyticsHub
import app.log.LogUtils
import timber.log.Timber
import api.NetworkClient
import com.google.gson.Gson
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.zip.ZipFile

object SyviNexManager {
    const val LOG_TAG: String = "_TL_SYVINEX_"
    private const val DIR_NAME: String = "syvinex"
    private const val CURRENT_DIR_NAME = "current"
    private const val SOURCES_DIR_NAME = "sources"
    /**
     * Null until initialize runs. Every use goes through a safe call, so earlier saves do nothing
     * and earlier loads see no stored value.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Held weakly so this singleton does not keep the context alive. Once it is cleared,
     * setupTheme and resetToDefaultTheme return false.
     */
    private var appContextRef: WeakReference<Context?>? = null

    /**
     * A single shared instance. loadThemeFiles overwrites its fields on every scan, so readers
     * always see the contents of the current folder.
     */
    val resources: SyviNex = SyviNex()

    /**
     * Get categoryId of dress
     */
    fun getCategoryId(categoryname: String): Int {
        val dress = loadDress(categoryname)
        // -1 when no dress is stored for a category other than "theme". For "theme" the id comes
        // from Dress.DEFAULT.
        return dress?.id ?: -1
    }

    /**
     * Get categoryName of dress
     */
    fun getCategoryName(categoryname: String): String? {
        val dress = loadDress(categoryname)
        return dress?.title
    }

    /**
     * Load Dress from preferences
     */
    private fun loadDress(categoryName: String?): Dress? {
        val userId = LoginManager.getUserId()
        // The key joins "dress:", the user id and the category with no separator, so each user
        // keeps their own choice per category. A stored empty string counts as no choice. For
        // "theme" that falls back to Dress.DEFAULT; for other categories it gives null.
        val savedValue = prefs?.getString("dress:" + userId + categoryName, "")
        return if (!TextUtils.isEmpty(savedValue)) {
            Gson().fromJson(savedValue, Dress::class.java)
        } else {
            if ("theme" == categoryName) Dress.DEFAULT else null
        }
    }

    fun initialize(context: Context) {
        appContextRef = WeakReference<Context?>(context)
        prefs = context.getSharedPreferences("DRESSUPSAVER", Context.MODE_PRIVATE)

        val syviNexDir = File(context.filesDir, DIR_NAME)
        val currentThemeDir = File(syviNexDir, CURRENT_DIR_NAME)
        // Creating the folder on first run means the scan below finds no files, so every resource
        // field is set to null.
        if (!currentThemeDir.exists() || !currentThemeDir.isDirectory) {
            currentThemeDir.mkdirs()
        }
        // Runs on the caller's thread and reads files synchronously. It may also change the night
        // mode.
        loadThemeFiles(currentThemeDir)
    }

    /**
     * Force reset theme to default
     * 重置数据
     */
    private suspend fun resetToDefaultTheme(): Boolean {
        LogUtils.logVerboseWithTag("V_462", "resetTheme:")

        try {
            // A cleared context gives false before anything on disk is touched.
            val context = appContextRef?.get() ?: return false
            val syviNexDir = File(context.filesDir, DIR_NAME)
            val currentThemeDir = File(syviNexDir, CURRENT_DIR_NAME)
            withContext(Dispatchers.IO) {
                // deleteRecursively removes only files, so the directory tree stays but holds no
                // files. The following scan then sets every resource field to null and turns night
                // mode off.
                if (currentThemeDir.isDirectory && currentThemeDir.exists()) {
                    deleteRecursively(currentThemeDir)
                }
            }
            // Switched to Main because applyNightMode calls AppCompatDelegate.
            withContext(Dispatchers.Main) {
                loadThemeFiles(currentThemeDir)
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Save Dress in preferences
     *
     * @param categoryName
     * @param dress
     */
    private fun saveDress(categoryName: String?, dress: Dress?) {
        val userId = LoginManager.getUserId()
        // A null dress is stored as an empty string, which loadDress treats as having no choice.
        var dressValue: String = ""
        if (dress != null) {
            dressValue = Gson().toJson(dress)
        }
        // apply() writes to disk in the background, but the in-memory preferences reflect the new
        // value immediately.
        prefs?.edit()?.putString("dress:" + userId + categoryName, dressValue)?.apply()
    }

    private suspend fun applyCategory(categoryName: String?) {
        val dress = loadDress(categoryName)
        // A category with no stored dress is left as it is, rather than being reset.
        if (dress != null) {
            setupTheme(dress)
        }
    }

    private fun isValidFile(file: File): Boolean {
        // A zero-length file counts as missing, so an empty download or entry is rejected.
        return file.exists() && file.isFile && file.length() != 0L
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        // The trailing separator stops sibling folders from matching. For example,
        // "/f/current2/a".startsWith("/f/current/") is false. Because canonicalPath resolves "..",
        // an entry named "../sources/x.zip" lands outside the folder and is rejected too.
        val basePath = dir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    private suspend fun unzipToCurrThemeFolder(context: Context, zipFile: File): Boolean {
        val syviNexDir = File(context.filesDir, DIR_NAME)

        val currentThemeDir = File(syviNexDir, CURRENT_DIR_NAME)
        if (!currentThemeDir.exists() || !currentThemeDir.isDirectory) {
            currentThemeDir.mkdirs()
        }

        // loadThemeFiles prefers the .pag over the .gif, so a stale .pag left by an earlier theme
        // would hide the new theme's .gif.
        deleteBrandTopPag(currentThemeDir)

        return withContext(Dispatchers.IO) {
            try {
                // Entries overwrite files of the same name. Files from an earlier theme that the
                // zip does not contain stay in the folder. Directory entries are only logged, and
                // no directories are created.
                ZipFile(zipFile).use { zf ->
                    zf.entries().asSequence().forEach { ze ->
                        zf.getInputStream(ze).use { ins ->
                            if (!ze.isDirectory) {
                                val dstFile = File(currentThemeDir, ze.name)
                                if (!isInsideDir(currentThemeDir, dstFile)) {
                                    Timber.tag(LOG_TAG).w("Skip entry " + ze.name + " outside of " + currentThemeDir)
                                    // This leaves only the block for the current entry, and the
                                    // loop carries on with the next one.
                                    return@use
                                }
                                dstFile.outputStream().use { outs -> ins.copyTo(outs) }
                                Timber.tag(LOG_TAG).i("Copy " + ze.name + " into " + dstFile)
                            } else {
                                Timber.tag(LOG_TAG).w("Why a fuck directory " + ze.name + " appear here?")
                            }
                        }
                    }
                }
                true
            } catch (e: Throwable) {
                AnalyticsHub.onError(e)
                // Deleting the broken zip makes the next setupTheme download it again instead of
                // reusing the cached copy.
                zipFile.delete()
                Timber.tag(LOG_TAG).e(e, "Unzip theme from " + zipFile + " failed")
                false
            }
        }
    }

    /**
     * Set up theme resources base on the [Dress] info.
     *
     * @param dress The [Dress] info, `null` to reset theme to default.
     * @return `true` if set up succeed.
     */
    suspend fun setupTheme(dress: Dress?): Boolean {
        val isUnzipToCurrThemeSuccess: Boolean
        // A null dress, or a "theme" dress with id -1, means wiping the current folder rather than
        // unpacking anything.
        if (dress == null || (dress.categoryName == "theme" && dress.id == -1)) {
            isUnzipToCurrThemeSuccess = resetToDefaultTheme()
        } else {
            val context = appContextRef?.get() ?: return false

            val syviNexDir = File(context.filesDir, DIR_NAME)

            val sourcesDir = File(syviNexDir, SOURCES_DIR_NAME)
            if (!sourcesDir.exists() || !sourcesDir.isDirectory) {
                sourcesDir.mkdirs()
            }

            // The cache file name is the last path segment of the assets URL. An address ending in
            // /themes/blue.zip gives "blue.zip".
            val assetsZipName = Uri.parse(dress.assets).pathSegments.last()
            Timber.tag(LOG_TAG).i("Extract theme assets name " + assetsZipName + " from " + dress.assets)

            val localFile = File(sourcesDir, assetsZipName)
            // A zip already in sources is reused without downloading.
            if (!localFile.exists() || !localFile.isFile) {
                Timber.tag(LOG_TAG).w("Can't find any file named " + assetsZipName + " need download")
                val outs = localFile.outputStream()
                var ins: InputStream? = null
                var body: ResponseBody? = null
                try {
                    val address = dress.assets
                    LogUtils.logVerboseWithTag("V_462", """SyviNexManager setupTheme: address=$address""")
                    /**
                     * 异步操作
                     */
                    withContext(Dispatchers.IO) {
                        //io
                        val response = NetworkClient.downloadFile(address)
                        body = response.body()
                        ins = body?.byteStream()
                        ins?.copyTo(outs)
                    }
                } catch (t: Throwable) {
                    AnalyticsHub.onError(t)
                    localFile.delete()
                    Timber.tag(LOG_TAG).e(t, "Download theme from " + dress.assets + " failed")
                } finally {
                    try {
                        ins?.close()
                        outs.close()
                        body?.close()
                    } catch (t: Throwable) {
                        LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
                    }
                }
                Timber.tag(LOG_TAG).d("Download theme " + assetsZipName + " finished")
                // A missing or empty download returns false before the current folder is changed,
                // and nothing is saved or dispatched.
                if (!isValidFile(localFile)) {
                    localFile.delete()
                    return false
                }
            }

            isUnzipToCurrThemeSuccess = unzipToCurrThemeFolder(context, localFile)
            withContext(Dispatchers.Main) {
                // The folder is rescanned even if unzipping failed, so resources reflect whatever
                // the folder now holds.
                loadThemeFiles(File(File(context.filesDir, DIR_NAME), CURRENT_DIR_NAME))
            }
        }

        if (isUnzipToCurrThemeSuccess) {
            // Only a theme change, or a reset, clears the other three category choices. For other
            // categories this method saves nothing, and setCategoryDress stores them instead.
            if (dress == null || dress.categoryName == "theme") {
                saveDress("tabbar", null)
                saveDress("quadrant", null)
                saveDress("singlelist", null)

                // A null dress is stored as an empty string, which loadDress reads back as
                // Dress.DEFAULT.
                saveDress("theme", dress)
            }
            // 不指定具体位置其实就是监听所有主题改变
            ThemeChangeDispatcher.dispatch("不指定具体位置其实就是监听所有主题改变");
        }

        return isUnzipToCurrThemeSuccess
    }

    /**
     * Delete brand_top.pag if exists.
     */
    private fun deleteBrandTopPag(themeDir: File) {
        val pagFile = File(themeDir, "brand_top@3x.pag")
        if (pagFile.exists()) {
            pagFile.delete()
        }
    }

    /**
     * Delete all files in theme folder.
     *
     * @param target Theme folder.
     */
    private fun deleteRecursively(target: File) {
        // Only files are deleted. Subdirectories are walked but kept.
        target.listFiles()?.forEach { child ->
            if (child.isFile) {
                child.delete()
            } else {
                deleteRecursively(child)
            }
        }
    }

    /**
     * Collect the theme resource paths of the folder and apply the night mode.
     */
    private fun loadThemeFiles(currDir: File) {
        // TabBar icons
        val tabbarIcon = currDir.run { listOf(
            File(this, "brand_icon@3x.png").absolutePath,
            File(this, "todo_icon@3x.png").absolutePath,
            File(this, "add_icon@3x.png").absolutePath,
            File(this, "widget_icon@3x.png").absolutePath,
            File(this, "mine_icon@3x.png").absolutePath) }
        // All or nothing: if any one of the five icons is missing or empty, the whole list is
        // null. The list order above is the order consumers receive.
        resources.bottomTabIcons = if (tabbarIcon.all { isValidFile(File(it)) }) tabbarIcon else null

        // Quadrant backgrounds
        val quadIcon = currDir.run { listOf(
                File(this, "quadrants_level_1@3x.png").absolutePath,
                File(this, "quadrants_level_2@3x.png").absolutePath,
                File(this, "quadrants_level_3@3x.png").absolutePath,
                File(this, "quadrants_level_4@3x.png").absolutePath) }
        resources.quadrantBackgrounds = if (quadIcon.all { isValidFile(File(it)) }) quadIcon else null

        // SingleList backgrounds
        val singleListIcon = currDir.run { listOf(
                File(this, "list_level_1@3x.png").absolutePath,
                File(this, "list_level_2@3x.png").absolutePath,
                File(this, "list_level_3@3x.png").absolutePath,
                File(this, "list_level_4@3x.png").absolutePath) }
        resources.singleListBackgrounds = if (singleListIcon.all { isValidFile(File(it)) }) singleListIcon else null

        // Popup window backgrounds
        val popupWindowBackground = currDir.run { listOf(
                File(this, "quadrants_list_level_1@3x.png").absolutePath,
                File(this, "quadrants_list_level_2@3x.png").absolutePath,
                File(this, "quadrants_list_level_3@3x.png").absolutePath,
                File(this, "quadrants_list_level_4@3x.png").absolutePath) }
        resources.popupWindowBackgrounds = if (popupWindowBackground.all { isValidFile(File(it)) }) popupWindowBackground else null

        // Plan pull background
        val planPullFile = File(currDir, "brand_pull@3x.png")
        resources.planPullBackground = if (isValidFile(planPullFile)) planPullFile.absolutePath else null

        // Plan top background
        val planTopGifFile = File(currDir, "brand_top@3x.gif")
        val planTopPagFile = File(currDir, "brand_top@3x.pag")
        // Both formats go into the same field, and the .pag wins when both are valid.
        resources.planTopBackgroundGif = if (isValidFile(planTopPagFile)) {
            planTopPagFile.absolutePath
        } else if (isValidFile(planTopGifFile)) {
            planTopGifFile.absolutePath
        } else {
            null
        }

        // Plan top background image
        val planTopBackgroundFile = File(currDir, "brand_top@3x.png")
        resources.planTopBackground = if (isValidFile(planTopBackgroundFile)) planTopBackgroundFile.absolutePath else null

        // Category pull background
        val iconCate = File(currDir, "cate@3x.png")
        resources.categoryPullBackground = if (isValidFile(iconCate)) iconCate.absolutePath else null

        // Mine bottom image
        val mineBottomFile = File(currDir, "mine_bottom@3x.png")
        resources.mineBottomImage = if (isValidFile(mineBottomFile)) mineBottomFile.absolutePath else null

        // Dateless top background
        val datelessTopBgFile = File(currDir, "todo_top@3x.png")
        resources.datelessTopBackground = if (isValidFile(datelessTopBgFile)) datelessTopBgFile.absolutePath else null

        // Dateless background
        val datelessFile = File(currDir, "focus_bottom@3x.png")
        resources.datelessBackground = if (isValidFile(datelessFile)) datelessFile.absolutePath else null

        // config.json
        val configFile = File(currDir, "config.json")
        if (isValidFile(configFile)) {
            if (configFile.exists()) {
                val configJson = InputStreamReader(FileInputStream(configFile), Charsets.UTF_8).let { reader ->
                    reader.buffered().readLines().reduce { sum, element -> sum + element }
                }
                resources.dressBgColor = try {
                    Gson().fromJson(configJson, DressBgColor::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        } else {
            // Without a config file the colors are cleared, which then turns night mode off.
            resources.dressBgColor = null
        }
        applyNightMode(resources)
    }


    /**
     * Switch the night mode by the lightness of the theme's todo background color.
     */
    private fun applyNightMode(syviNex: SyviNex) {
        var isDarkMode = false
        val dressBgColor = syviNex.dressBgColor
        if (dressBgColor != null) {
            val todoBgColor = dressBgColor.todo_bg_color
            if (todoBgColor != null && !isLightColor(Color.parseColor(todoBgColor))) {
                isDarkMode = true
            }
        }
        val currentNightMode = AppCompatDelegate.getDefaultNightMode()
        val newMode = if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO

        // The mode is set only on a change, since AppCompat recreates started activities whenever
        // the default night mode changes.
        if (currentNightMode != newMode) {
            AppCompatDelegate.setDefaultNightMode(newMode)
        }
    }

    /**
     * 换肤
     */
    suspend fun changeThemeForUser() {
        // "theme" is applied first. If its setupTheme succeeds with a dress whose categoryName is
        // "theme", the tabbar, quadrant and singlelist choices are cleared before they are read,
        // so the three calls below find nothing to apply.
        applyCategory("theme")
        applyCategory("tabbar")
        applyCategory("quadrant")
        applyCategory("singlelist")
        // This dispatches even when no category was applied.
        ThemeChangeDispatcher.dispatch()
    }

    /**
     * Save the dress of the category.
     */
    fun setCategoryDress(categoryname: String, dress: Dress?) {
        // This only stores the choice. setupTheme or changeThemeForUser must run afterwards for
        // the files to change.
        saveDress(categoryname, dress)
    }
}

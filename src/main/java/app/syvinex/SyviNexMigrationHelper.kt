/*
 * Migrates older dress settings into the SyviNex component once per install. tryToMigration checks
 * a flag in a private preferences file and needs DressConfig.loadUserConfig() to return non-null.
 * It then copies the contents of each external "zip_" directory into filesDir/syvinex/sources
 * through moveAll. Next it maps the four saved names through the lookup tables below and hands
 * each Dress, or null, to SyviNexManager per category. Only after changeThemeForUser does it set
 * the flag.
 */
package app.syvinex

import android.content.Context
import android.util.Log
import app.ui.adapter.DressConfig
import com.blankj.utilcode.util.SPUtils
import com.valmevik.todolist.network.entities.responses.Dress
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SyviNexMigrationHelper {
    /**
     * Key in the "SYVINEX_MIGRATION" preferences file; once it holds true, every later
     * tryToMigration call returns at once.
     */
    const val MIGRATION_KEY = "KEY_SYVINEX_MIGRATION"
    /**
     * Maps a saved theme name to its cloud Dress, with the first entry mapping to Dress.DEFAULT;
     * any name not listed looks up as null.
     */
    val themeDresses = mapOf(
        "默认主题" to Dress.DEFAULT,
        "秋日薄暮" to Dress(
            id = 59,
            assets = "https://cdn.app.example/attachment/2022/09/28/6333ccfd72cee.zip"
        ),
        "夏日海滩" to Dress(
            id = 5,
            assets = "https://cdn.app.example/attachment/2022/09/28/6333cd27c0403.zip"
        )
    )
    /**
     * Feeds the "tabbar" category; a name shared across tables gives a different Dress per table,
     * e.g. the first key here is id 81 but 82 in quadrantDresses and 83 in singleListDresses.
     */
    val tabbarDresses = mapOf(
        "万圣节" to Dress(
            id = 81,
            assets = "https://cdn.app.example/attachment/2022/10/28/635ba91f6c936.zip"
        ),
        "吃果酱" to Dress(
            id = 37,
            assets = "https://cdn.app.example/attachment/2022/08/03/62ea55b761096.zip"
        ),
        "马戏团" to Dress(
            id = 36,
            assets = "https://cdn.app.example/attachment/2022/08/03/62ea55ab62780.zip"
        ),
        "烤面包" to Dress(
            id = 35,
            assets = "https://cdn.app.example/attachment/2022/08/03/62ea559e0224b.zip"
        )
    )
    /**
     * Feeds the "quadrant" category from the value stored under DressConfig.quadrantDressKey.
     */
    val quadrantDresses = mapOf(
        "万圣节" to Dress(
            id = 82,
            assets = "https://cdn.app.example/attachment/2022/10/28/635ba99c24826.zip"
        ),
        "纽扣" to Dress(
            id = 58,
            assets = "https://cdn.app.example/attachment/2022/09/13/63201b572cc38.zip"
        ),
        "盖章" to Dress(
            id = 50,
            assets = "https://cdn.app.example/attachment/2022/09/07/63186b2278a7d.zip"
        ),
        "积木" to Dress(
            id = 49,
            assets = "https://cdn.app.example/attachment/2022/09/07/63186ab225ac2.zip"
        ),
        "小纸条" to Dress(
            id = 31,
            assets = "https://cdn.app.example/attachment/2022/08/18/62fde1672c23b.zip"
        ),
        "猫抓板" to Dress(
            id = 30,
            assets = "https://cdn.app.example/attachment/2022/08/18/62fdded9cb3f2.zip"
        ),
        "便签夹" to Dress(
            id = 29,
            assets = "https://cdn.app.example/attachment/2022/08/12/62f5ee787ff38.zip"
        )
    )
    /**
     * Feeds the "singlelist" category from the value stored under DressConfig.singleKey.
     */
    val singleListDresses = mapOf(
        "万圣节" to Dress(
            id = 83,
            assets = "https://cdn.app.example/attachment/2022/10/28/635baa6941c47.zip"
        ),
        "纽扣" to Dress(
            id = 53,
            assets = "https://cdn.app.example/attachment/2022/09/07/6318701552161.zip"
        ),
        "盖章" to Dress(
            id = 52,
            assets = "https://cdn.app.example/attachment/2022/09/07/63186c236097b.zip"
        ),
        "积木" to Dress(
            id = 51,
            assets = "https://cdn.app.example/attachment/2022/09/07/63186b98c68cd.zip"
        ),
        "便签夹" to Dress(
            id = 34,
            assets = "https://cdn.app.example/attachment/2022/08/08/62f09e4832a5c.zip"
        ),
        "猫抓板" to Dress(
            id = 33,
            assets = "https://cdn.app.example/attachment/2022/08/08/62f0ffd8987ca.zip"
        ),
        "小纸条" to Dress(
            id = 32,
            assets = "https://cdn.app.example/attachment/2022/08/08/62f0fe954b755.zip"
        )
    )


    /**
     * 一次性将旧的主题配置迁移到换肤组件
     */
    suspend fun tryToMigration(context: Context) {
        // A separate preferences file from the SPUtils default store that holds the old settings.
        val preference = context.getSharedPreferences("SYVINEX_MIGRATION", Context.MODE_PRIVATE)
        if (preference.getBoolean(MIGRATION_KEY, false)) return
        // A null config returns without setting the flag, so the migration is tried again on the
        // next call.
        DressConfig.loadUserConfig() ?: return
        // A missing setting reads as an empty string, which matches no table key, so that category
        // later gets null.
        val theme = SPUtils.getInstance().getString(DressConfig.themeKey, "")
        val bottom = SPUtils.getInstance().getString(DressConfig.bottomKey, "")
        val quadrant = SPUtils.getInstance().getString(DressConfig.quadrantDressKey, "")
        val single = SPUtils.getInstance().getString(DressConfig.singleKey, "")
        Log.e("DebugTag", "SyviNexMigrationHelper.tryToMigration()->theme=$theme, bottom:$bottom, quadrant:$quadrant, single=$single")
        // 走到这里说明需要进行迁移
        // 第一步，将旧的 zip_ 目录内容复制到 syvinex/sources 下
        val targetFile = File(File(context.filesDir, "syvinex"), "sources")
        // May be null; the safe calls then yield an empty list and the copy step is skipped.
        val sourceFile = context.getExternalFilesDir("")
        val sources = sourceFile?.listFiles()?.filter {
            it.isDirectory && it.name.startsWith("zip_")
        }?.toList() ?: emptyList()
        // Every matching directory copies into the same target, so a same-named entry from a later
        // directory overwrites an earlier one.
        sources.forEach { moveAll(it, targetFile) }
        // 第二步将之前配置应用到新的云端id
        val themeDress = themeDresses[theme]
        val bottomDress = tabbarDresses[bottom]
        val quadrantDress = quadrantDresses[quadrant]
        val singleDress = singleListDresses[single]
        // Unknown names reach SyviNexManager as null dresses.
        SyviNexManager.setCategoryDress("theme", themeDress)
        SyviNexManager.setCategoryDress("tabbar", bottomDress)
        SyviNexManager.setCategoryDress("quadrant", quadrantDress)
        SyviNexManager.setCategoryDress("singlelist", singleDress)
        SyviNexManager.changeThemeForUser()
        // Written last, so an exception in any earlier step leaves the flag unset and the
        // migration is retried.
        preference.edit().putBoolean(MIGRATION_KEY, true).apply()
    }

    /**
     * 遍历文件夹内容，将其内容都复制到另一个文件夹下
     */
    suspend fun moveAll(src: File, dest: File) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; listFiles returns null when src is not a readable directory,
        // and then nothing is copied.
        src.listFiles()?.forEach {
            // The target is created only when src has at least one child.
            if (!dest.exists()) {
                dest.mkdirs()
            }
            val file = File(dest, it.name)
            Log.e("DebugTag", "SyviNexMigrationHelper.moveAll()->name=${it.name}, filepath=${file.absolutePath}")
            if (!file.exists()) {
                file.createNewFile()
            }
            // Copies a single file or a whole subtree, replacing entries that already exist at the
            // destination.
            it.copyRecursively(file, overwrite = true)
        }
    }

}

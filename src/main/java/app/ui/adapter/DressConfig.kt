/*
 * Holds the SharedPreferences keys and cached values for dress-up skins, and saves or restores the
 * current user's skin settings as one string stored under the user id. saveDressConfig writes the
 * six dress keys as Map.toString text. initDressDefaults and loadUserConfig read that text back by
 * splitting it on commas and equals signs. The load...Map methods parse other stored maps the same
 * way, with integer keys. The companion's cached values are read once, when the companion is first
 * used.
 */
package app.ui.adapter

import app.ui.ext.getString
import com.blankj.utilcode.util.SPUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.StringUtils

/**
 * 换装相关的数据类(如:换装使用的key等等)
 */
class DressConfig {
    /**
     * Properties initialise from top to bottom, so each key must stay declared above the value or
     * load call that reads it.
     */
    companion object DressConfigCompanion {
        /**
         * 存储使用的 key
         */
        var themeKey: String = "dress_theme"
        var bottomKey: String = "dress_bottom"
        var quadrantDressKey: String = "dress_quadrant"
        var singleKey: String = "dress_single"
        var headKey: String = "dress_head"
        var noThemeKey: String = "dress_no_theme"
        var categoryKey: String = "dress_gategory"
        var planedTopBackgroundKey: String = "planedTopBackground"
        /**
         * This is a snapshot taken at first use. Later puts under the key do not change it unless
         * the property is reassigned.
         */
        var planedTopBackground: String? =
            SPUtils.getInstance().getString(planedTopBackgroundKey, "")
        var planedTopGifKey: String = "planedTopGif"
        var planedTopGif: String? =
            SPUtils.getInstance().getString(planedTopGifKey, "")
        var mineBottomKey: String = "MineBottom"
        var mineBottom: String? =
            SPUtils.getInstance().getString(mineBottomKey, "")
        var focusBottomKey: String = "FocusBottom"
        var focusBottom: String? =
            SPUtils.getInstance().getString(focusBottomKey, "")
        var datelessTopKey: String = "datelessTop"
        var datelessTop: String? =
            SPUtils.getInstance().getString(datelessTopKey, "")
        var categoryBackgroundKey: String = "categoryBackground"
        var categoryBackground: String? =
            SPUtils.getInstance().getString(categoryBackgroundKey, "")
        var dropDownLineKey: String = "dropDownLine"
        var dropDownLine: String? =
            SPUtils.getInstance().getString(dropDownLineKey, "")
        var headLayoutKey: String = "head"
        var headLayout: String? =
            SPUtils.getInstance().getString(headLayoutKey, "")
        var singleListKey: String = "singlist"
        var singleListMap: Map<Int, String> = loadSingleListMap()
        var quadrantKey: String = "quadrant"
        var quadrantMap: Map<Int, String> = loadQuadrantMap()
        var planedBottomKey: String = "PlanedBottom"
        var planedBottomMap: Map<Int, String> =
            loadPlanedBottomMap()
        var dressConfigKey: String = "dressConfig"
        /**
         * Defaults to null rather than an empty string when nothing is stored.
         */
        var dressConfig: String? =
            SPUtils.getInstance().getString(dressConfigKey, null)
        var popupBackgroundKey: String = "PopupBackground"
        var popupBackgroundMap: Map<Int, String> =
            loadPopupBackgroundMap()

        /**
         * Parses text such as "{1=a, 2=b}" into 1 to "a" and 2 to "b". It strips the braces,
         * splits the entries on commas, and trims each key before toInt, because entries after the
         * first begin with a space.
         */
        fun loadSingleListMap(): Map<Int, String> {
            val singleListMap = LinkedHashMap<Int, String>()
            try {
                val singlistMap = SPUtils.getInstance().getString(singleListKey, null)
                if (StringUtils.isNotEmpty(singlistMap)) {
                    val maps = singlistMap.replace("{", "")
                        .replace("}", "").split(",")
                    for (map in maps) {
                        val split = map.split("=")
                        singleListMap[split[0].trim().toInt()] =
                            split[1]
                    }
                }
            } catch (e: Exception) {
            }
            // Any parse failure stops parsing and returns the entries read so far. Examples are a
            // non-numeric key or an entry without '='.
            return singleListMap
        }

        /**
         * 从用户保存的换装配置恢复各项配置,没有保存时写入默认值
         */
        fun initDressDefaults() {
            // Reads the text that saveDressConfig stored under the user id. An empty result means
            // this user has nothing saved.
            val dressUser = SPUtils.getInstance().getString(
                LoginManager.getUserId().toString() + "",
                ""
            )

            if (StringUtils.isNotEmpty(dressUser)) {
                val dressMaps: MutableMap<String, String> = LinkedHashMap()
                try {
                    if (StringUtils.isNotEmpty(dressUser)) {
                        val maps =
                            dressUser.replace("{", "").replace("}", "")
                                .split(",")
                        for (map in maps) {
                            val split =
                                map.split("=")
                            dressMaps[split[0]] = split[1]
                            // Writes each entry back under its own key. The key is trimmed because
                            // entries after the first begin with a space, while values are kept as
                            // stored, so values must hold no comma or '='.
                            SPUtils.getInstance().put(split[0].trim() + "", split[1] + "")
                        }
                    }
                } catch (e: Exception) {
                }
                // Returning here skips the defaults below, so the restored settings are not
                // overwritten.
                return
            }

            // With no saved text, the theme gets its default resource string, the other dress keys
            // get empty strings and the no-theme flag gets "false".
            SPUtils.getInstance().put(
                themeKey,
                getString(R.string.theme_default)
            )
            SPUtils.getInstance().put(bottomKey, "")
            SPUtils.getInstance().put(quadrantDressKey, "")
            SPUtils.getInstance().put(singleKey, "")
            SPUtils.getInstance().put(headKey, "")
            SPUtils.getInstance().put(noThemeKey, "false")
        }

        /**
         * Parses the saved text into key/value pairs without trimming keys. For "{dress_theme=a,
         * dress_bottom=b}", the second key is " dress_bottom" with a leading space.
         */
        fun loadUserConfig(): Map<String, String>? {
            val dressUser = SPUtils.getInstance().getString(
                LoginManager.getUserId().toString() + "",
                ""
            )
                ?: return null
            val dressMaps: MutableMap<String, String> = LinkedHashMap()

            try {
                val maps = dressUser.replace("{", "").replace("}", "")
                    .split(",")
                for (map in maps) {
                    val split = map.split("=")
                    dressMaps[split[0]] = split[1]
                }
            } catch (e: Exception) {
                // With nothing saved, the text is empty and its only entry has no '='. split[1]
                // then throws, and this catch returns null.
                return null
            }
            return dressMaps
        }

        /**
         * 生成当前用户的换装 key 列表,目前始终返回 false
         */
        fun hasAllDressKeys(): Boolean {
            // Each key in the list below is a resource string followed by the user id.
            val userId: String = LoginManager.getUserId().toString() + ""
            if (!userId.isEmpty()) {
                val list = ArrayList<String>()
                list.add(getString(R.string.theme_key)+userId)
                list.add(getString(R.string.bottom_key)+userId)
                list.add(getString(R.string.dress_quadrant_key)+userId)
                list.add(getString(R.string.singlist_key)+userId)
                list.add(getString(R.string.head_key)+userId)
                list.add(getString(R.string.has_no_theme_key)+userId)
                for (key in list) {
                }
            }
            return false
        }

        /**
         * 保存用户换装配置(将换装配置存放在用户ID为key的键值对中)
         */
        fun saveDressConfig() {
            val theme = SPUtils.getInstance().getString(themeKey, "")
            val bottom = SPUtils.getInstance().getString(bottomKey, "")
            val quadrant = SPUtils.getInstance().getString(quadrantDressKey, "")
            val single = SPUtils.getInstance().getString(singleKey, "")
            val head = SPUtils.getInstance().getString(headKey, "")
            val noTheme = SPUtils.getInstance().getString(noThemeKey, "false")

            // A LinkedHashMap keeps insertion order, so the stored text always lists the keys in
            // this order, e.g. "{dress_theme=x, dress_bottom=, ...}".
            val map = LinkedHashMap<String, String>()

            map[themeKey] = theme
            map[bottomKey] = bottom
            map[quadrantDressKey] = quadrant
            map[singleKey] = single
            map[headKey] = head
            // Any stored value other than exactly "true", such as "TRUE", is saved as "false".
            map[noThemeKey] = if (noTheme == "true") "true" else "false"

            // The user id string is the key, which is the same key initDressDefaults and
            // loadUserConfig pass to getString.
            SPUtils.getInstance().put(
                LoginManager.getUserId().toString() + "",
                map.toString()
            )
        }

        /**
         * Uses the same parsing and failure rules as loadSingleListMap, applied to the text under
         * quadrantKey.
         */
        fun loadQuadrantMap(): Map<Int, String> {
            val quadrantMap = LinkedHashMap<Int, String>()
            try {
                val quadrant = SPUtils.getInstance().getString(quadrantKey, null)
                if (StringUtils.isNotEmpty(quadrant)) {
                    val maps = quadrant.replace("{", "").replace("}", "")
                        .split(",")
                    for (map in maps) {
                        val split = map.split("=")
                        quadrantMap[split[0].trim().toInt()] = split[1]
                    }
                }
            } catch (e: Exception) {
            }
            return quadrantMap
        }

        /**
         * Uses the same parsing and failure rules as loadSingleListMap, applied to the text under
         * popupBackgroundKey.
         */
        fun loadPopupBackgroundMap(): Map<Int, String> {
            val planedPopupBackgroundMap = LinkedHashMap<Int, String>()
            try {
                val popupBackgroundMap = SPUtils.getInstance().getString(popupBackgroundKey, null)
                if (StringUtils.isNotEmpty(popupBackgroundMap)) {
                    val maps = popupBackgroundMap.replace("{", "").replace("}", "")
                        .split(",")
                    for (map in maps) {
                        val split = map.split("=")
                        planedPopupBackgroundMap[split[0].trim().toInt()] = split[1]
                    }
                }
            } catch (e: Exception) {
            }
            return planedPopupBackgroundMap
        }

        /**
         * Uses the same parsing and failure rules as loadSingleListMap, applied to the text under
         * planedBottomKey.
         */
        fun loadPlanedBottomMap(): Map<Int, String> {
            val planedBottomMap = LinkedHashMap<Int, String>()
            try {
                val planeboottom = SPUtils.getInstance().getString(planedBottomKey, null)
                if (StringUtils.isNotEmpty(planeboottom)) {
                    val maps = planeboottom.replace("{", "").replace("}", "")
                        .split(",")
                    for (map in maps) {
                        val split = map.split("=")
                        planedBottomMap[split[0].trim().toInt()] = split[1]
                    }
                }
            } catch (e: Exception) {
            }
            return planedBottomMap
        }
    }
}

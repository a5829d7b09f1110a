package app.ui.adapter

import com.blankj.utilcode.util.i0_2
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import app.ui.ext.AppUtils
import widget.ext.StringUtils
import util.TextUtils

/**
 * 换装相关的数据类(如:换装使用的key等等)
 */
class DressConfig {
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
         * These are evaluated once, when the companion initializes. Properties initialize top to
         * bottom, so each key must stay declared above the value loaded with it.
         */
        var planedTopBackground: String? =
            i0_2.i().r(planedTopBackgroundKey, "")
        var planedTopGifKey: String = "planedTopGif"
        var planedTopGif: String? =
            i0_2.i().r(planedTopGifKey, "")
        var mineBottomKey: String = "MineBottom"
        var mineBottom: String? =
            i0_2.i().r(mineBottomKey, "")
        var focusBottomKey: String = "FocusBottom"
        var focusBottom: String? =
            i0_2.i().r(focusBottomKey, "")
        var datelessTopKey: String = "datelessTop"
        var datelessTop: String? =
            i0_2.i().r(datelessTopKey, "")
        var categoryBackgroundKey: String = "categoryBackground"
        var categoryBackground: String? =
            i0_2.i().r(categoryBackgroundKey, "")
        var dropDownLineKey: String = "dropDownLine"
        var dropDownLine: String? =
            i0_2.i().r(dropDownLineKey, "")
        var headLayoutKey: String = "head"
        var headLayout: String? =
            i0_2.i().r(headLayoutKey, "")
        var singleListKey: String = "singlist"
        var singleListMap: Map<Int, String> = loadSingleListMap()
        var quadrantKey: String = "quadrant"
        var quadrantMap: Map<Int, String> = loadQuadrantMap()
        var planedBottomKey: String = "PlanedBottom"
        var planedBottomMap: Map<Int, String> =
            loadPlanedBottomMap()
        var dressConfigKey: String = "dressConfig"
        var dressConfig: String? =
            i0_2.i().r(dressConfigKey, null)
        var popupBackgroundKey: String = "PopupBackground"
        var popupBackgroundMap: Map<Int, String> =
            loadPopupBackgroundMap()

        /**
         * Parses text shaped like Map.toString(). For example, "{1=a, 2=b}" splits into "1=a" and
         * " 2=b", and trimming gives keys 1 and 2. A value ends at its next '=' or ','.
         */
        fun loadSingleListMap(): Map<Int, String> {
            val singleListMap = LinkedHashMap<Int, String>()
            // Null or empty stored text gives an empty map. A malformed entry (no '=', or a
            // non-integer key) throws. Entries parsed before it are kept, and the rest are
            // dropped.
            try {
                val singlistMap = i0_2.i().r(singleListKey, null)
                if (TextUtils.isNotEmpty(singlistMap)) {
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
            return singleListMap
        }

        /**
         * 从用户保存的换装配置恢复各项配置,没有保存时写入默认值
         */
        fun initDressDefaults() {
            val dressUser = i0_2.i().r(
                LoginManager.getUserId().toString() + "",
                ""
            )

            // Any non-empty stored config skips the defaults below, even if parsing it fails
            // partway.
            if (StringUtils.isNotEmpty(dressUser)) {
                val dressMaps: MutableMap<String, String> = LinkedHashMap()
                try {
                    if (TextUtils.isNotEmpty(dressUser)) {
                        val maps =
                            dressUser.replace("{", "").replace("}", "")
                                .split(",")
                        for (map in maps) {
                            val split =
                                map.split("=")
                            dressMaps[split[0]] = split[1]
                            // Keys are trimmed because Map.toString() puts a space after each
                            // comma, as in " dress_bottom".
                            i0_2.i().B(split[0].trim() + "", split[1] + "")
                        }
                    }
                } catch (e: Exception) {
                }
                return
            }

            // Reached only when nothing is stored under the user id.
            i0_2.i().B(
                themeKey,
                AppUtils.getString(R.string.theme_default)
            )
            i0_2.i().B(bottomKey, "")
            i0_2.i().B(quadrantDressKey, "")
            i0_2.i().B(singleKey, "")
            i0_2.i().B(headKey, "")
            i0_2.i().B(noThemeKey, "false")
        }

        fun loadUserConfig(): Map<String, String>? {
            val dressUser = i0_2.i().r(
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
                    // Keys are not trimmed here, so every key after the first keeps a leading
                    // space.
                    dressMaps[split[0]] = split[1]
                }
            } catch (e: Exception) {
                // Unlike the load*Map functions, one malformed entry discards the whole result.
                return null
            }
            return dressMaps
        }

        /**
         * 生成当前用户的换装 key 列表,目前始终返回 false
         */
        fun hasAllDressKeys(): Boolean {
            val userId: String = LoginManager.getUserId().toString() + ""
            if (!userId.isEmpty()) {
                val list = ArrayList<String>()
                list.add(AppUtils.getString(R.string.theme_key)+userId)
                list.add(AppUtils.getString(R.string.bottom_key)+userId)
                list.add(AppUtils.getString(R.string.dress_quadrant_key)+userId)
                list.add(AppUtils.getString(R.string.singlist_key)+userId)
                list.add(AppUtils.getString(R.string.head_key)+userId)
                list.add(AppUtils.getString(R.string.has_no_theme_key)+userId)
                for (key in list) {
                }
            }
            return false
        }

        /**
         * 保存用户换装配置(将换装配置存放在用户ID为key的键值对中)
         */
        fun saveDressConfig() {
            val theme = i0_2.i().r(themeKey, "")
            val bottom = i0_2.i().r(bottomKey, "")
            val quadrant = i0_2.i().r(quadrantDressKey, "")
            val single = i0_2.i().r(singleKey, "")
            val head = i0_2.i().r(headKey, "")
            val noTheme = i0_2.i().r(noThemeKey, "false")

            // LinkedHashMap keeps insertion order, so the text is like "{dress_theme=A,
            // dress_bottom=, ..., dress_no_theme=false}". Values must not contain ',' or '=',
            // because the parsers split on them.
            val map = LinkedHashMap<String, String>()

            map[themeKey] = theme
            map[bottomKey] = bottom
            map[quadrantDressKey] = quadrant
            map[singleKey] = single
            map[headKey] = head
            // Anything other than exactly "true" is saved as "false".
            map[noThemeKey] = if (noTheme == "true") "true" else "false"

            // The user id string is the key, which is the same key initDressDefaults and
            // loadUserConfig pass to r.
            i0_2.i().B(
                LoginManager.getUserId().toString() + "",
                map.toString()
            )
        }

        /**
         * Uses the same format and the same failure rules as loadSingleListMap.
         */
        fun loadQuadrantMap(): Map<Int, String> {
            val quadrantMap = LinkedHashMap<Int, String>()
            try {
                val quadrant = i0_2.i().r(quadrantKey, null)
                if (TextUtils.isNotEmpty(quadrant)) {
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
         * Uses the same format and the same failure rules as loadSingleListMap.
         */
        fun loadPopupBackgroundMap(): Map<Int, String> {
            val planedPopupBackgroundMap = LinkedHashMap<Int, String>()
            try {
                val popupBackgroundMap = i0_2.i().r(popupBackgroundKey, null)
                if (TextUtils.isNotEmpty(popupBackgroundMap)) {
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
         * Uses the same format and the same failure rules as loadSingleListMap.
         */
        fun loadPlanedBottomMap(): Map<Int, String> {
            val planedBottomMap = LinkedHashMap<Int, String>()
            try {
                val planeboottom = i0_2.i().r(planedBottomKey, null)
                if (TextUtils.isNotEmpty(planeboottom)) {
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

/*
 * Names a fixed set of theme file names and color keys as string constants, reached through the
 * INSTANCE singletons. getAssetNames gathers the file-name constants into one array, which callers
 * can walk to handle every file of a theme. The nested ThemeColors holds color keys, which carry
 * no file extension and are not part of that array. A new file constant must also be added to
 * getAssetNames, or code that walks the array will not see it.
 */
package app.syvinex;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ThemeAssets {

    public static final int $stable = 0;

    @NotNull
    public static final String todoTopIcon = "todo_top@3x.png";

    @NotNull
    public static final ThemeAssets INSTANCE = new ThemeAssets();

    /**
     * Color keys are plain lowercase names with no extension, such as brand_bg_color. They are
     * kept apart from the file names, so getAssetNames never returns them.
     */
    @StabilityInferred(parameters = 1)
    public static final class ThemeColors {

        public static final int $stable = 0;

        @NotNull
        public static final String brandBgColor = "brand_bg_color";
        @NotNull
        public static final String todoBgColor = "todo_bg_color";
        @NotNull
        public static final String widgetBgColor = "widget_bg_color";
        @NotNull
        public static final String mineBgColor = "mine_bg_color";
        @NotNull
        public static final String focusBgColor = "focus_bg_color";
        @NotNull
        public static final String focusBottomColor = "focus_bottom_color";
        @NotNull
        public static final String focusProgressColor = "focus_progress_color";
        @NotNull
        public static final String focusHotColor = "focus_hot_color";

        @NotNull
        public static final ThemeColors INSTANCE = new ThemeColors();

    }

    @NotNull
    public static final String addIcon = "add_icon@3x.png";

    @NotNull
    public static final String brandIcon = "brand_icon@3x.png";

    @NotNull
    public static final String mineIcon = "mine_icon@3x.png";

    @NotNull
    public static final String todoIcon = "todo_icon@3x.png";

    @NotNull
    public static final String widgetIcon = "widget_icon@3x.png";

    @NotNull
    public static final String brandPull = "brand_pull@3x.png";

    /**
     * brand_top exists in three forms that share one stem: gif, pag and png. Each form is a
     * separate constant, so all three appear in getAssetNames.
     */
    @NotNull
    public static final String brandTopGif = "brand_top@3x.gif";

    @NotNull
    public static final String brandTopPag = "brand_top@3x.pag";

    @NotNull
    public static final String brandTopPng = "brand_top@3x.png";

    @NotNull
    public static final String cateIcon = "cate@3x.png";

    /**
     * The only file constant with a .json extension; every other file constant ends in .png, .gif
     * or .pag.
     */
    @NotNull
    public static final String configJson = "config.json";

    @NotNull
    public static final String focusBottom = "focus_bottom@3x.png";

    /**
     * Each of the three level-numbered groups (list_level, quadrants_level and
     * quadrants_list_level) runs from 1 to 4, giving twelve constants in all.
     */
    @NotNull
    public static final String listLevel1 = "list_level_1@3x.png";

    @NotNull
    public static final String listLevel2 = "list_level_2@3x.png";

    @NotNull
    public static final String listLevel3 = "list_level_3@3x.png";

    @NotNull
    public static final String listLevel4 = "list_level_4@3x.png";

    @NotNull
    public static final String mineBottom = "mine_bottom@3x.png";

    @NotNull
    public static final String quadrantsLevel1 = "quadrants_level_1@3x.png";

    @NotNull
    public static final String quadrantsLevel2 = "quadrants_level_2@3x.png";

    @NotNull
    public static final String quadrantsLevel3 = "quadrants_level_3@3x.png";

    @NotNull
    public static final String quadrantsLevel4 = "quadrants_level_4@3x.png";

    @NotNull
    public static final String quadrantsListLevel1 =
            "quadrants_list_level_1@3x.png";

    @NotNull
    public static final String quadrantsListLevel2 =
            "quadrants_list_level_2@3x.png";

    @NotNull
    public static final String quadrantsListLevel3 =
            "quadrants_list_level_3@3x.png";

    @NotNull
    public static final String quadrantsListLevel4 =
            "quadrants_list_level_4@3x.png";


    /**
     * Returns a flat array of all asset file names.
     */
    @NotNull
    public final String[] getAssetNames() {
        return new String[]{
                addIcon,
                brandIcon,
                mineIcon,
                todoIcon,
                widgetIcon,
                brandPull,
                brandTopGif,
                brandTopPag,
                brandTopPng,
                cateIcon,
                configJson,
                focusBottom,
                listLevel1,
                listLevel2,
                listLevel3,
                listLevel4,
                mineBottom,
                quadrantsLevel1,
                quadrantsLevel2,
                quadrantsLevel3,
                quadrantsLevel4,
                quadrantsListLevel1,
                quadrantsListLevel2,
                quadrantsListLevel3,
                quadrantsListLevel4,
                todoTopIcon
        };
    }

}

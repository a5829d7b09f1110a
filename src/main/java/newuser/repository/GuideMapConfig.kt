/*
 * Holds fixed layout data for a guide map: a background image and its size, eight spot images, one
 * route image, eight character paths and eight indicator badges. Every position and size is a
 * plain integer in the coordinate space whose bounds are given by mapInfo, and nothing here
 * changes at runtime. The spots, paths and indicators lists each hold eight entries. Each path
 * begins at the point where the previous path ends, so together they form one continuous walk
 * across the map.
 */
package newuser.repository

import androidx.annotation.DrawableRes
import com.valmevik.todolist.R
import com.valmevik.todolist.jobs.ui.center.newuser.ui.CharacterState.FaceTo

object GuideMapConfig {
    data class Map(
        @DrawableRes val mapRes: Int, val width: Int, val height: Int
    )

    data class Spot(
        @DrawableRes val spotRes: Int,
        val leftMargin: Int,
        val topMargin: Int,
        val width: Int,
        val height: Int,
    )

    data class Route(
        @DrawableRes val routeRes: Int,
        val width: Int,
        val height: Int,
        val leftMargin: Int,
        val topMargin: Int,
    )

    /**
     * Width and height default to 28 and no entry below overrides them, so every badge is a 28 by
     * 28 box placed by its margins. Text is null only for the first badge.
     */
    data class Indicator(
        val text: String?,
        val width: Int = 28,
        val height: Int = 28,
        val leftMargin: Int,
        val topMargin: Int,
    )

    /**
     * endFaceTo defaults to the startFaceTo value given at construction, so setting only
     * startFaceTo fixes both ends. No point below sets endFaceTo, so each point faces one way
     * throughout: (53,127) with startFaceTo Right also ends facing Right.
     */
    data class CharacterPoint(
        val x: Int,
        val y: Int,
        val startFaceTo: FaceTo = FaceTo.Left,
        val endFaceTo: FaceTo = startFaceTo,
    )

    /**
     * These 375 by 502 bounds contain every margin-plus-size box below, so changing them means
     * checking all spots, the route and the indicators against the new size.
     */
    val mapInfo = Map(mapRes = R.drawable.common_guide__map_bg, width = 375, height = 502)
    /**
     * Each spot is placed by its left and top margins and fits inside the map. The fourth spot
     * ends at 295 + 80 = 375, exactly the map width. The last spot is 240 by 240 and ends at 248 +
     * 240 = 488 of the 502 height.
     */
    val spots = listOf(
        Spot(
            spotRes = R.drawable.common_guide__map_spot_1,
            leftMargin = 303,
            topMargin = 0,
            width = 60,
            height = 60
        ),
        Spot(
            spotRes = R.drawable.common_guide__map_spot_2,
            leftMargin = 146,
            topMargin = 15,
            width = 80,
            height = 80
        ),
        Spot(
            spotRes = R.drawable.common_guide__map_spot_3,
            leftMargin = 0,
            topMargin = 47,
            width = 80,
            height = 80
        ),
        Spot(
            spotRes = R.drawable.common_guide__map_spot_4,
            leftMargin = 295,
            topMargin = 89,
            width = 80,
            height = 80
        ),
        Spot(
            spotRes = R.drawable.common_guide__map_spot_5,
            leftMargin = 148,
            topMargin = 138,
            width = 80,
            height = 80
        ),
        Spot(
            spotRes = R.drawable.common_guide__map_spot_6,
            leftMargin = 0,
            topMargin = 185,
            width = 80,
            height = 80
        ),
        Spot(
            spotRes = R.drawable.common_guide__map_spot_7,
            leftMargin = 289,
            topMargin = 243,
            width = 80,
            height = 80
        ),
        Spot(
            spotRes = R.drawable.common_guide__map_spot_8,
            leftMargin = 0,
            topMargin = 248,
            width = 240,
            height = 240
        ),
    )
    /**
     * The route box spans 23 to 337 horizontally and 57 to 392 vertically, which keeps it inside
     * the map.
     */
    val route =
        Route(routeRes = R.drawable.common_guide__map_route, width = 314, height = 335, leftMargin = 23, topMargin = 57)

    /**
     * paths[i] walks to stop i, with paths[0] moving from (0,0) to the first stop at (296,67).
     * Each list's first point must equal the previous list's last point, including facing, or the
     * walk would jump between segments. Turns work through facing: in the "2 to 3" list the points
     * face Right out to x = 338, then the final point (314,166) faces Left, and the next list
     * starts there facing Left by default.
     */
    val paths = listOf(
        // 起始点
        listOf(
            CharacterPoint(
                x = 0,
                y = 0,
            ),
            CharacterPoint(
                x = 296,
                y = 67,
            ),
        ),
        // 从 0 去往 1
        listOf(
            CharacterPoint(
                x = 296,
                y = 67,
            ),
            CharacterPoint(
                x = 252,
                y = 82,
            ),
            CharacterPoint(
                x = 187,
                y = 89,
            ),
        ),
        // 从 1 去往 2
        listOf(
            CharacterPoint(
                x = 187,
                y = 89,
            ),
            CharacterPoint(
                x = 130,
                y = 89,
            ),
            CharacterPoint(
                x = 18,
                y = 94,
            ),
            CharacterPoint(
                x = 53,
                y = 127,
                startFaceTo = FaceTo.Right,
            ),
        ),
        // 从 2 去往 3，下折再上折
        listOf(
            CharacterPoint(
                x = 53,
                y = 127,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 114,
                y = 134,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 196,
                y = 138,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 267,
                y = 141,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 338,
                y = 143,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 314,
                y = 166,
                startFaceTo = FaceTo.Left,
            ),
        ),
        // 从 3 去往 4
        listOf(
            CharacterPoint(
                x = 314,
                y = 166,
            ),
            CharacterPoint(
                x = 255,
                y = 189,
            ),
            CharacterPoint(
                x = 184,
                y = 203,
            ),
        ),
        // 从 4 去往 5
        listOf(
            CharacterPoint(
                x = 184,
                y = 203,
            ),
            CharacterPoint(
                x = 110,
                y = 210,
            ),
            CharacterPoint(
                x = 37,
                y = 235,
            ),
            CharacterPoint(
                x = 52,
                y = 268,
                startFaceTo = FaceTo.Right,
            ),
        ),
        // 从 5 去往 6，下折再上折
        listOf(
            CharacterPoint(
                x = 52,
                y = 268,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 129,
                y = 291,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 212,
                y = 291,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 289,
                y = 288,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 336,
                y = 297,
                startFaceTo = FaceTo.Right,
            ),
            CharacterPoint(
                x = 325,
                y = 314,
                startFaceTo = FaceTo.Left,
            ),
        ),
        // 从 6 去往 7
        listOf(
            CharacterPoint(
                x = 325,
                y = 314,
            ),
            CharacterPoint(
                x = 263,
                y = 329,
            ),
            CharacterPoint(
                x = 209,
                y = 346,
            ),
            CharacterPoint(
                x = 165,
                y = 363,
            ),
        ),
    )

    /**
     * Indicator i carries the label "i" and lines up with paths[i]. For indicators 1 to 6, the 28
     * by 28 box covers the last point of the matching path. For example, indicator 3 spans 304 to
     * 332 and 155 to 183, which contains (314,166).
     */
    val indicators = listOf(
        Indicator(text = null, leftMargin = 30, topMargin = 50),
        Indicator(text = "1", leftMargin = 172, topMargin = 77),
        Indicator(text = "2", leftMargin = 42, topMargin = 115),
        Indicator(text = "3", leftMargin = 304, topMargin = 155),
        Indicator(text = "4", leftMargin = 174, topMargin = 197),
        Indicator(text = "5", leftMargin = 42, topMargin = 251),
        Indicator(text = "6", leftMargin = 320, topMargin = 300),
        Indicator(text = "7", leftMargin = 198, topMargin = 335),
    )
}

/*
 * Holds brand, to-do, widget, mine and focus colors as strings, read by Gson from the matching
 * JSON keys.
 */
package app.syvinex

import com.google.gson.annotations.SerializedName

/**
 * The four focus colors are nullable, so callers must handle a missing value; the four background
 * colors are declared non-null.
 */
data class DressBgColor(
    @SerializedName("brand_bg_color")
    var brand_bg_color: String,
    @SerializedName("todo_bg_color")
    var todo_bg_color: String,
    @SerializedName("widget_bg_color")
    var widget_bg_color: String,
    @SerializedName("mine_bg_color")
    var mine_bg_color: String,
    @SerializedName("focus_bg_color")
    var focus_bg_color: String?,
    @SerializedName("focus_bottom_color")
    var focus_bottom_color: String?,
    @SerializedName("focus_progress_color")
    var focus_progress_color: String?,
    @SerializedName("focus_hot_color")
    var focus_hot_color: String?,
)

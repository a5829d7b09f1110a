package app.syvinex

import app.json.FieldAlias

/**
 * The four focus colors are nullable, so they may be missing. The four background colors are
 * declared non-null.
 */
data class DressBgColor(
    @FieldAlias("brand_bg_color")
    var brand_bg_color: String,
    @FieldAlias("todo_bg_color")
    var todo_bg_color: String,
    @FieldAlias("widget_bg_color")
    var widget_bg_color: String,
    @FieldAlias("mine_bg_color")
    var mine_bg_color: String,
    @FieldAlias("focus_bg_color")
    var focus_bg_color: String?,
    @FieldAlias("focus_bottom_color")
    var focus_bottom_color: String?,
    @FieldAlias("focus_progress_color")
    var focus_progress_color: String?,
    @FieldAlias("focus_hot_color")
    var focus_hot_color: String?,
)

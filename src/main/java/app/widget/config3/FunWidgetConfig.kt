/*
 * Supplies the widget choices for a fun-widget config page. The class only overrides previewItems;
 * inflation goes through FragmentFunWidgetBinding::inflate, which is handed to
 * AbstractWidgetFragment. Each item names a widget by providerClassName plus a position, and may
 * carry an isNew flag.
 */
package app.widget.config3

import com.valmevik.todolist.databinding.FragmentFunWidgetBinding

/**
 * app.widget.config3.FunWidgetConfig
 *
 * 趣味小组件配置页面
 */
class FunWidgetConfig : AbstractWidgetFragment<FragmentFunWidgetBinding>(
    FragmentFunWidgetBinding::inflate
) {
    /**
     * The getter builds a new eighteen-entry list on every read. A providerClassName can repeat
     * with a different position: tag_small_nock, tag_small_clock and tag_middle_clock each appear
     * at positions 0 and 1. So within this list only the pair of name and position tells entries
     * apart. Three entries set isNew: tag_middle_motto, tag_small_pet_image and
     * tag_middle_pet_image. No entry sets isHot.
     */
    override val previewItems: List<AppWidgetPreviewItem>
        get() = listOf(
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_motto",
                isNew = true
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_pinching"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_pet_image",
                isNew = true
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_pet_image",
                isNew = true
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "weekend_chaser"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_bluff"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_reminder"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "weekend_dreamer"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_progress_drink"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_nock"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_small_nock"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_mood"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_mood"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_clock"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_middle_clock"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_small_clock"
            ),
            AppWidgetPreviewItem(
                position = 1,
                providerClassName = "tag_middle_clock"
            ),
            AppWidgetPreviewItem(
                position = 0,
                providerClassName = "tag_small_fortune"
            ),
        )
}

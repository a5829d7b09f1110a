package app.prefs

import com.valmevik.todolist.R

/**
 * @param sizeType 小部件类型
 * @param preview 预览
 * @param styles 样式图片id及描述信息
 * @param palette 颜色盘
 */
data class WidgetResource(
    val sizeType: String,
    val preview: Int = R.drawable.preview_hour,
    val styles: List<Pair<Int, Int>> = emptyList(),
    val palette: List<Int> = emptyList(),
    val vipCover: List<Int> = emptyList(),
    val colors: List<Int> = WidgetResources.colorIds,
    val colorPreviews: List<Int> = WidgetResources.drawableIds,
    val lit: List<String> = listOf(),
    val isShow: List<Boolean> = listOf(false),
    /**
     * 是否允许计划数据显示
     */
    @Deprecated("通过options字段判断是否需要配置计划数据")
    val enableClick: Boolean = false,
    /**
     * 计划数据尺寸
     */
    val type: Int = 1,
    /**
     * 入口 caption
     */
    val event: String? = null,
    /**
     * 文字颜色
     */
    val textColors: List<String> = WidgetResources.hexColors,
    /**
     * 标签
     */
    val texts: List<Int> = listOf(),
    /**
     * 提示
     */
    val tips: List<Int?> = listOf()
)

/*
 * Shows a scratch-card widget. loadData returns a fixed text, and updateContentView draws a
 * clipped icon bitmap as the covered card. A single tap replaces that bitmap with a badge bitmap
 * rendered from the text.
 */
package appwidget.content

import app.widget.config.AbstractAppWidgetContentView
import app.widget5.ScratchAppWidgetHelper
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.AppwidgetContentViewLargeScratchTicketBinding
import widget.ext.setOnClickListenerView

/**
 * 大尺寸刮刮卡内容视图
 */
class LargeScratchTicketContentView : AbstractAppWidgetContentView<String, AppwidgetContentViewLargeScratchTicketBinding>(AppwidgetContentViewLargeScratchTicketBinding::inflate) {

    override suspend fun loadData(configuration: WidgetConfiguration): String {
        return "幸运的一天"
    }

    override suspend fun updateContentView(data: String?, configuration: WidgetConfiguration) {
        // Each update redraws the covered icon and re-arms the click, so running the update again
        // restores the unscratched card.
        val bitmap = ScratchAppWidgetHelper.createClippedIconBitmap(binding.root.context)
        binding.image.setImageBitmap(bitmap)
        binding.image.setOnClickListenerView {
            // 点击后显示文字图片，且只响应一次
            binding.image.setImageBitmap(ScratchAppWidgetHelper.createTextBadgeBitmap(binding.root.context, data ?: ""))
            binding.image.setOnClickListener(null)
        }
    }

}

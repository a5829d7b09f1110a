/*
 * Supplies a VipMaskForegroundView keyed by the widget's tag, and builds a new one on every call.
 */
package widget

import app.content.TipProvider
import app.content.WidgetParameter
import appwidget.foreground.VipMaskForegroundView
import ui.binding.ViewAttacher

object TagPreviewFactory :
	TipProvider {

	override fun get(param: WidgetParameter): ViewAttacher =
			VipMaskForegroundView(param.appWidgetTag)
}

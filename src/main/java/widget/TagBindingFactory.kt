/*
 * Supplies a StandbyVipMaskForegroundView for the widget's tag, and each call builds a new view.
 */
package widget

import app.content.TipProvider
import app.content.WidgetParameter
import appwidget.foreground.StandbyVipMaskForegroundView
import ui.binding.ViewAttacher

object TagBindingFactory :
	TipProvider {

	override fun get(param: WidgetParameter): ViewAttacher =
			StandbyVipMaskForegroundView(param.appWidgetTag)
}

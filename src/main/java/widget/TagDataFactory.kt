/*
 * Supplies a BackgroundWidgetView keyed by the widget's tag, and builds a new one on every call.
 */
package widget

import app.content.TipLoaderProvider
import app.content.WidgetParameter
import app.ui.binding2.ViewAttachable
import app.widget2.BackgroundWidgetView

object TagDataFactory :
	TipLoaderProvider {

	override fun get(param: WidgetParameter): ViewAttachable =
		BackgroundWidgetView(param.appWidgetTag)
}

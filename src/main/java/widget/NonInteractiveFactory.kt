/*
 * Builds the same content view that TagContentFactory would, then switches off the buttons for the
 * view types that have them.
 */
package widget

import app.content.ChallengeProvider
import app.content.WidgetParameter
import app.widget.config.WidgetConfigRepository
import appwidget.content.LargePlanListContentView
import appwidget.content.LargeQuadrantCoordinateContentView
import appwidget.content.LargeQuadrantTraditionContentView
import appwidget.content.SmallListContentView
import appwidget.content.SmallListDatedContentView

object NonInteractiveFactory :
	ChallengeProvider {

	/**
	 * Mutates and returns the very instance TagContentFactory created. Types outside the five
	 * listed keep their buttons, and an unknown tag throws inside TagContentFactory before this
	 * point.
	 */
	override fun get(param: WidgetParameter): WidgetConfigRepository {
		val content = TagContentFactory.get(param)

		when (content) {
			is SmallListContentView -> content.showButtons = false
			is SmallListDatedContentView -> content.showButtons = false
			is LargeQuadrantCoordinateContentView -> content.buttonsVisible = false
			is LargeQuadrantTraditionContentView -> content.buttonsVisible = false
			is LargePlanListContentView -> content.showButtons = false
			else -> {}
		}

		return content
	}
}

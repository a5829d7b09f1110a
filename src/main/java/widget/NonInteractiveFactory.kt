package widget

import app.content.ChallengeProvider
import app.content.WidgetParameter
import app.widget.config.WidgetConfigRepository
import appwidget.content.LargePlanListContentView
import appwidget.content.LargeQuadrantCoordinateContentView
import appwidget.content.LargeQuadrantTraditionContentView
import appwidget.content.SmallListContentView
import appwidget.content.SmallListDatedContentView

/**
 * Same content views as TagContentFactory, with the action buttons hidden.
 */
object NonInteractiveFactory :
	ChallengeProvider {

	override fun get(param: WidgetParameter): WidgetConfigRepository {
		val content = TagContentFactory.get(param)

		// Only the list and quadrant views carry buttons here, and their setters differ in name.
		// Every other view is returned unchanged. Unknown tags still throw from TagContentFactory.
		when (content) {
			is SmallListContentView -> content.setShowButtons(false)
			is SmallListDatedContentView -> content.setShowButtons(false)
			is LargeQuadrantCoordinateContentView -> content.setButtonsVisible(false)
			is LargeQuadrantTraditionContentView -> content.setButtonsVisible(false)
			is LargePlanListContentView -> content.setShowButtons(false)
			else -> {}
		}

		return content
	}
}

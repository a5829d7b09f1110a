/*
 * Maps a widget's tag string to a freshly constructed content view. The match is exact and
 * case-sensitive. It covers small, middle and large layouts, plus a test view and two tags without
 * the "tag_" prefix. NonInteractiveFactory builds on this mapping and then hides buttons only for
 * the types it lists. A new view type with buttons therefore keeps them in non-interactive mode
 * unless it is added to that list as well.
 */
package widget

import app.content.ChallengeProvider
import app.content.WidgetParameter
import app.widget.config.TestContentView
import app.widget.config.WidgetConfigRepository
import appwidget.content.BarChartContentView
import appwidget.content.CountdownCoupleContentView
import appwidget.content.CountdownDuckContentView
import appwidget.content.FocusTodayCountContentView
import appwidget.content.LargeMonthContentView
import appwidget.content.LargePlanListContentView
import appwidget.content.LargeQuadrantCoordinateContentView
import appwidget.content.LargeQuadrantTraditionContentView
import appwidget.content.LargeScratchTicketContentView
import appwidget.content.LineChartContentView
import appwidget.content.MiddleCalendarListContentView
import appwidget.content.MiddleClockContentView
import appwidget.content.MiddleMoodContentView
import appwidget.content.MiddleMottoContentView
import appwidget.content.MiddleNockContentView
import appwidget.content.MiddlePetImageContentView
import appwidget.content.MiddleWeekContentView
import appwidget.content.SmallBluffContentView
import appwidget.content.SmallClockContentView
import appwidget.content.CountdownSimplestContentView
import appwidget.content.SmallFortuneContentView
import appwidget.content.SmallListContentView
import appwidget.content.SmallListDatedContentView
import appwidget.content.CountdownMilkContentView
import appwidget.content.CountdownMonthContentView
import appwidget.content.SmallMoodContentView
import appwidget.content.SmallNockContentView
import appwidget.content.SmallPetImageContentView
import appwidget.content.SmallPinchingContentView
import appwidget.content.DrinkDuckContentView
import appwidget.content.SmallReminderContentView
import appwidget.content.TodolistTwoDaysContentView
import appwidget.content.WeekendChaserContentView
import appwidget.content.WeekendDreamerContentView

/**
 * Holds no state, and each get call returns a new view, so no two widgets share an instance.
 */
object TagContentFactory :
	ChallengeProvider {

	/**
	 * Tag and class names pair as written, not by matching words. For example,
	 * "tag_small_dateless" yields SmallListContentView, "tag_small_plan_list" yields
	 * SmallListDatedContentView, and the small countdown tags yield Countdown*ContentView classes.
	 * An unknown tag throws IllegalArgumentException quoting the tag, so "tag_small_foo" gives
	 * "can not find contentView by tag[tag_small_foo]". NonInteractiveFactory does not catch this
	 * exception either.
	 */
	override fun get(param: WidgetParameter): WidgetConfigRepository =
		when (param.appWidgetTag) {
			"tag_small_fortune" -> SmallFortuneContentView()
			"tag_small_reminder" -> SmallReminderContentView()
			"tag_small_bluff" -> SmallBluffContentView()
			"tag_small_mood" -> SmallMoodContentView()
			"tag_small_nock" -> SmallNockContentView()
			"tag_small_clock" -> SmallClockContentView()
			"tag_small_countdown" -> CountdownSimplestContentView()
			"tag_small_milk_countdown" -> CountdownMilkContentView()
			"tag_small_month_countdown" -> CountdownMonthContentView()
			"tag_small_today_focus" -> FocusTodayCountContentView()
			"tag_small_pet_image" -> SmallPetImageContentView()
			"tag_small_progress_drink" -> DrinkDuckContentView()
			"tag_small_dateless" -> SmallListContentView()
			"tag_small_plan_list" -> SmallListDatedContentView()
			"tag_small_pinching" -> SmallPinchingContentView()
			"tag_small_week_plan_line_chart" -> LineChartContentView()
			"tag_middle_clock" -> MiddleClockContentView()
			"tag_middle_countdown_one" -> CountdownDuckContentView()
			"tag_middle_countdown_two" -> CountdownCoupleContentView()
			"tag_middle_pet_image" -> MiddlePetImageContentView()
			"tag_middle_mood" -> MiddleMoodContentView()
			"tag_middle_nock" -> MiddleNockContentView()
			"tag_middle_plan_list_two_day" -> TodolistTwoDaysContentView()
			"tag_middle_plan_week_calendar" -> MiddleWeekContentView()
			"tag_middle_plan_month_calendar" -> MiddleCalendarListContentView()
			"tag_middle_week_focus_bar_chart" -> BarChartContentView()
			"tag_middle_motto" -> MiddleMottoContentView()
			"tag_large_plan_quadrant" -> LargeQuadrantTraditionContentView()
			"tag_large_plan_cross" -> LargeQuadrantCoordinateContentView()
			"tag_large_scratch_ticket" -> LargeScratchTicketContentView()
			"tag_large_plan_list" -> LargePlanListContentView()
			"tag_large_month_calendar" -> LargeMonthContentView()
			"tag_test" -> TestContentView()
			"weekend_dreamer" -> WeekendDreamerContentView()
			"weekend_chaser" -> WeekendChaserContentView()
			else -> throw IllegalArgumentException("can not find contentView by tag[${param.appWidgetTag}]")
		}
}

/*
 * Supplies a shared composable lambda that fills its space with a calendar item.
 */
package app.standby

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Content lambda passed to CalendarView
object CalendarViewSingletons {
    val calendarViewLambda: @Composable WidgetInfoHolder.() -> Unit = { CalendarItem(Modifier.fillMaxSize()) }
}

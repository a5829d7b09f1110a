/*
 * Composes a date header inside a ConstraintLayout scope that the caller supplies: today's day of
 * month at 26 sp, a thin vertical divider, then the abbreviated month and the year at 12 sp. Each
 * element gets its own reference from createRefs and a constraint object that anchors it to
 * earlier references: the divider to the day, the month to the day and divider, and the year to
 * the month. The scope's helper hash is captured before reset and compared at the end, and
 * onChanged runs only when the two differ.
 */
package app.mood.layout

import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme2.ColorPalette
import app.theme2.TextStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height

class OneDayContent2(
    private val layoutScope: ConstraintLayoutScope,
    private val index: Int,
    private val onChanged: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val helpersHashCode = LayoutScopeHashes.helpersHashCode(layoutScope)
        // Reset comes before createRefs so the scope hands out references afresh on each
        // composition.
        layoutScope.reset()
        val refs = layoutScope.createRefs()
        val dayRef = refs.component1()
        val monthRef = refs.component2()
        val yearRef = refs.component3()
        val dividerRef = refs.component4()
        // Day, month and year are all read from this single Calendar instance, so they describe
        // the same moment.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Short English month name with its first letter in title case
        val month = SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.time).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
        }
        // Day of month without zero padding; for example, the 5th yields "5".
        val date = calendar.get(Calendar.DATE).toString()
        val dateStyle = TextStyles.defaultStyle.copy(color = ColorPalette.textColorPrimary, fontSize = 26.sp)
        Text(
            text = date,
            modifier = with(layoutScope) { Modifier.constrainAs(dayRef, remember { DayTextConstraints }) },
            style = dateStyle,
        )

        val dividerModifier = Modifier.background(ColorPalette.textColorPrimary).width(Dp(1f)).height(Dp(26f))
        // Keyed on dayRef so the divider's constraint object is rebuilt only when that reference
        // changes.
        Spacer(with(layoutScope) { dividerModifier.constrainAs(dividerRef, remember(dayRef) { DividerConstraints(dayRef) }) })

        // Appends a period; for example, "Mar" becomes "Mar.".
        val monthText = "$month."
        val monthStyle = TextStyles.defaultStyle.copy(color = ColorPalette.textColorPrimary, fontSize = 12.sp)
        Text(
            text = monthText,
            modifier = with(layoutScope) { Modifier.constrainAs(monthRef, remember(dayRef, dividerRef) { MonthConstraints(dayRef, dividerRef) }) },
            style = monthStyle,
        )

        val yearText = year.toString()
        val yearStyle = TextStyles.defaultStyle.copy(color = ColorPalette.textColorPrimary, fontSize = 12.sp)
        Text(
            text = yearText,
            modifier = with(layoutScope) { Modifier.constrainAs(yearRef, remember(monthRef) { YearConstraints(monthRef) }) },
            style = yearStyle,
        )

        // Helpers changed while composing: let the layout know
        if (LayoutScopeHashes.helpersHashCode(layoutScope) != helpersHashCode) {
            onChanged()
        }
    }
}

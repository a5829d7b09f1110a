package app.mood.layout

import A2.o_2
import Xj.ColorPalette
import Xj.TextStyles
import androidx.compose.foundation.k_2
import androidx.compose.foundation.layout.d1_2
import androidx.compose.foundation.layout.f1_2
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.i0_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import o1.Composable
import o1.remember
import u2.A_2
import u2.h_2

class OneDayContent2(
    private val layoutScope: o_2,
    private val index: Int,
    private val onChanged: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Taken before any child is laid out so that a change made during this composition can be
        // detected at the end.
        val helpersHashCode = layoutScope.G()
        layoutScope.J()
        val refs = layoutScope.O()
        val dayRef = refs.a()
        val monthRef = refs.i()
        val yearRef = refs.j()
        val dividerRef = refs.k()
        // Read on every composition, so the day, month and year show the time of the latest
        // recomposition.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Short English month name with its first letter in title case
        val month = SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.time).replaceFirstChar {
            // Locale.ENGLISH here too, so the capital letter does not depend on the device locale.
            if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
        }
        // Day of the month, 1 to 31, with no zero padding, e.g. "7".
        val date = calendar.get(Calendar.DATE).toString()
        val dateStyle = i0_2.m(
            TextStyles.defaultStyle, ColorPalette.textColorPrimary, A_2.m(26), null, null, null, null, null, 0L, null,
            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null
        )
        Text(
            text = date,
            modifier = layoutScope.M(Modifier, dayRef, remember { DayTextConstraints }),
            style = dateStyle,
        )

        val dividerModifier = d1_2.i(
            d1_2.B(k_2.d(Modifier, ColorPalette.textColorPrimary, null, 2, null), h_2.g(1)),
            h_2.g(26)
        )
        // The constraint captures dayRef, so it is rebuilt only when that reference changes.
        f1_2.a(layoutScope.M(dividerModifier, dividerRef, remember(dayRef) { DividerConstraints(dayRef) }))

        // Abbreviated month followed by a period, e.g. "Mar.".
        val monthText = "$month."
        val monthStyle = i0_2.m(
            TextStyles.defaultStyle, ColorPalette.textColorPrimary, A_2.m(12), null, null, null, null, null, 0L, null,
            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null
        )
        Text(
            text = monthText,
            modifier = layoutScope.M(
                Modifier, monthRef, remember(dayRef, dividerRef) { MonthConstraints(dayRef, dividerRef) }
            ),
            style = monthStyle,
        )

        // Int.toString adds no grouping separators, whatever the locale.
        val yearText = year.toString()
        val yearStyle = i0_2.m(
            TextStyles.defaultStyle, ColorPalette.textColorPrimary, A_2.m(12), null, null, null, null, null, 0L, null,
            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null
        )
        Text(
            text = yearText,
            modifier = layoutScope.M(Modifier, yearRef, remember(monthRef) { YearConstraints(monthRef) }),
            style = yearStyle,
        )

        // Helpers changed while composing: let the layout know
        if (layoutScope.G() != helpersHashCode) {
            onChanged()
        }
    }
}

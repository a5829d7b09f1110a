package dialog2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.todo.views.Dash

/** One row of the day list: the name with a check mark when selected. */
@Composable
internal fun Option(name: String, modifier: Modifier = Modifier, isSelected: Boolean = false) {
    app.todo.views.Option(text = name, modifier = modifier, selected = isSelected)
}

/** The dashed divider drawn under each row. */
@Composable
internal fun DashLine(modifier: Modifier = Modifier) {
    Dash(modifier = modifier)
}

internal fun selectedIndex(state: MutableState<Int>): Int = state.value

internal fun select(state: MutableState<Int>, index: Int) {
    state.value = index
}

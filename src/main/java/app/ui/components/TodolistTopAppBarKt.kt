/*
 * Draws a full-width top bar below the status bar, with a back icon at the start, a title slot in
 * the middle and an actions slot at the end. The String overload builds a centered Text and hands
 * it to the slot overload, which does all of the layout. Tapping the icon runs navigationIcon.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import theme.BaseTextStyle

/**
 * 상단 앱 바
 */
@Composable
fun TodolistTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: @Composable () -> Unit = {}

) {
    // The 20.dp is turned into sp through the current density, so the title keeps the same size
    // whatever the user's font scale is. The 50.dp horizontal padding keeps its text away from
    // both edges of the bar.
    TodolistTopAppBar(
        title = {
            val textSize: TextUnit = LocalDensity.current.run { 20.dp.toSp() }

            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .fillMaxWidth(),
                color = ColorPalette.palette01,
                fontSize = textSize,
                textAlign = TextAlign.Center,
                style = BaseTextStyle
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions
    )
}

@Composable
fun TodolistTopAppBar(
    title: @Composable() () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: () -> Unit = {},
    actions: @Composable () -> Unit = {},

) {

    // Status bar insets pad this outer Box so the bar starts below the system bar.
    Box(
    modifier = modifier
        .fillMaxWidth()
        .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 3.dp)
    ) {
            // The icon is always drawn. The navigationIcon lambda is its click handler and is
            // passed to noRippleClickable.
            Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .align(alignment = Alignment.CenterStart)
                .noRippleClickable(navigationIcon)
            )

            // Each child is aligned within the same inner Box, so the title is centered on the
            // full width and does not depend on how wide the icon or actions are.
            Box(
            modifier = Modifier
                .align(alignment = Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            title()
        }

            Box(
            modifier = Modifier.align(alignment = Alignment.CenterEnd),
            contentAlignment = Alignment.Center
        ) {
            actions()
        }
    }
}
}

/**
 * The preview leaves navigationIcon and actions at their empty defaults.
 */
@Preview
@Composable
fun TodolistTopAppBarPreview() {
    TodolistTopAppBar(title = "Title")
}

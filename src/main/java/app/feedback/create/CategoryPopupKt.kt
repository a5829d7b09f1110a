/*
 * Shows a dropdown list of category labels, puts a check image beside the selected one, and
 * reports each tap by its index. The shared PopupState drives whether the menu is open, and this
 * code only ever sets it to closed. The caller owns both the selection and the list, so each
 * recomposition draws rows straight from items and selectedIndex.
 */
package app.feedback.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import app.theme2.ColorPalette
import app.ui.components.PopupState
import app.ui.components.TodolistDropdownMenu
import app.ui.components.drawDrawableResource

@Composable
fun FeedbackCategoryPopup(
    popupState: PopupState,
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // A dismiss request only clears the shared expanded flag, and nothing is reported back through
    // onSelect.
    val dismiss = { popupState.expanded = false }
    // The transform casts animations[0] and animations[1] to Float, so the menu has to supply at
    // least two Float values in that order or the cast fails at runtime.
    TodolistDropdownMenu(
        popupState = popupState,
        onDismissRequest = dismiss,
        modifier = modifier,
        properties = PopupProperties(focusable = true),
        applyTransform = { scope, animations ->
            // Applies the two animated values supplied by the menu to the popup layer
            scope.scaleY = animations[0] as Float
            scope.alpha = animations[1] as Float
        }
    ) {
        // The frame drawable is attached through this full-width Box, so it spans every row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .drawDrawableResource(LocalContext.current, R.drawable.frame_blur_border)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
            ) {
                // Rows follow list order, and an empty list leaves just the padded, empty column.
                items.forEachIndexed { index, category ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(13.dp, 8.dp)
                            .noRippleClickable {
                                // A tap reports the index, not the label, and leaves
                                // popupState.expanded unchanged, so closing after a pick is up to
                                // onSelect.
                                onSelect(index)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight lets the label fill the spare width, which pushes any check
                        // image to the row end. Converting 14.dp to sp through the current density
                        // keeps the text at 14dp whatever the font scale.
                        Text(
                            text = category,
                            modifier = Modifier
                                .padding(end = 30.dp)
                                .weight(1f),
                            color = ColorPalette.palette02,
                            fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                        )

                        // With items "Bug" and "Idea" and selectedIndex 1, the check goes beside
                        // "Idea". An index outside 0 until items.size, such as -1, marks no row.
                        if (index == selectedIndex) {
                            Image(
                                painter = painterResource(id = R.drawable.ef_icon_check_grey),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(width = 15.dp, height = 12.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

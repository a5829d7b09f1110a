/*
 * Declares a bottom-sheet layout composable whose body emits no UI.
 */
package app.ui.components

import androidx.compose.runtime.Composable

@Composable
fun TodolistBottomSheetLayout(
    content: @Composable () -> Unit,
) {
}

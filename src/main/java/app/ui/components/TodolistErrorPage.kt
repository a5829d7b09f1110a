/*
 * Shows an error page: a box centred within its modifier, holding only a spacer.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TodolistErrorPage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Filling the maximum size makes the box take all space its constraints allow.
        Spacer(Modifier.fillMaxSize())
    }
}

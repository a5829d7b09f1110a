package app.jobs.center

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-screen Surface around [content]; Java's TaskCenterComposables calls this because Surface's
 * compiled name is not callable from Java.
 */
@Composable
fun TaskCenterSurface(content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), content = content)
}

package vip.education

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain.EducationEventInfo

/**
 * The entrance dialog's card once the education event is known; nothing is drawn while [product]
 * is still null (not yet fetched).
 */
@Composable
internal fun dialogContentEntry(
    product: EducationEventInfo?,
    onClose: () -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (product != null) {
        DialogContent(
            state = product,
            onDismiss = onClose,
            onChoose = onOpen,
            modifier = modifier,
        )
    }
}

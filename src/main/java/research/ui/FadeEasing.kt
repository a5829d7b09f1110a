package research.ui

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * The easing of the field selector's scale steps: Compose's standard curve (fast out, slow in).
 */
internal fun getFadeSpec(): Easing = FastOutSlowInEasing

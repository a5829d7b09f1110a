package ui.constraint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

/** The ConstraintLayout/MotionLayout design info of this semantics node (tooling). */
var SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider
    get() = DesignInfoTooling.get(this)
    set(value) = DesignInfoTooling.set(this, value)

/** Composes the measurer's design elements (the helpers ConstraintLayout lays out for tooling). */
@Composable
fun DesignInfoProvider.createDesignElements() {
    DesignInfoTooling.createDesignElements(this, currentComposer, 0)
}

/** Same as [createDesignElements] for code that holds the composer itself. */
@JvmName("createDesignElementsWith")
fun DesignInfoProvider.createDesignElements(composer: Composer, changed: Int) {
    DesignInfoTooling.createDesignElements(this, composer, changed)
}

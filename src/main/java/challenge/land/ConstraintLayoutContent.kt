package challenge.land

import ui.constraint.createDesignElements
import androidx.constraintlayout.compose.DesignInfoProvider as Measurer
import androidx.compose.runtime.Composable

// Composable content holder for constraint layout
class ConstraintLayoutContent(
    private val mapper: Measurer,
    private val content: @Composable () -> Unit,
) {

    /**
     * Must run inside composition; mapper.createDesignElements() and content compose in this order.
     */
    @Composable
    operator fun invoke() {

        // Composable step of the layout helper, run before the content
        mapper.createDesignElements()

        content()
    }
}

/*
 * Constrains an item that sits below a referenced grid, centred horizontally in the parent at a
 * fixed 117 by 41 dp size.
 */
package research.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 报告条目约束
 */
class ReporterItemConstraints(private val gridRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        applyConstraints()
    }

    fun ConstrainScope.applyConstraints() {
        start.linkTo(parent.start)
        end.linkTo(parent.end)

        // Top and bottom both link to the grid's bottom, so the fixed-height item is centred on
        // that edge and overlaps the grid by half its height, 20.5 dp.
        top.linkTo(gridRef.bottom)
        bottom.linkTo(gridRef.bottom)

        width = Dimension.value(117.dp)
        height = Dimension.value(41.dp)


    }
}

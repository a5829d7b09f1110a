/*
 * Constrains a top element to fill the parent's width and pin to its top, with its height derived
 * from its width.
 */
package research.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 顶部元素约束：宽度铺满，高度按 345:243 比例
 */
object ReporterTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        applyConstraints()
    }

    fun ConstrainScope.applyConstraints() {

        width = Dimension.matchParent
        // The ratio is width to height, so a 345 dp wide parent gives a height of 243 dp.
        height = Dimension.ratio("345:243")

        top.linkTo(parent.top)
    }
}

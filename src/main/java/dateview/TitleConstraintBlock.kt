package dateview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * 固定尺寸、水平居中的约束布局块
 *
 * @param ref 纵向定位所依附的约束引用。
 */
class TitleConstraintBlock(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * 应用约束。
     *
     * 结构：
     * - 宽度固定为 337.dp，高度固定为 100.dp。
     * - 水平居中：在父布局中水平居中对齐。
     * - 纵向：锚点 `top` 连接到 `ref.bottom`，留出 20.dp 的间距。
     *
     * @param scope 当前的约束作用域。
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Fixed width and height do not follow the parent's size, and the centering call alone
        // sets the horizontal position.
        width = Dimension.value(337.dp)
        height = Dimension.value(100.dp)
        centerHorizontallyTo(parent)
        top.linkTo(
            ref.bottom,
            20.dp
        )
    }

}

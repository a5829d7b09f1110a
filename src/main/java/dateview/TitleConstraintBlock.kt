package dateview

import constraintlayout.ConstrainScope
import constraintlayout.ConstrainedRef
import constraintlayout.Dimension
import unit.dp

/**
 * 固定尺寸、水平居中的约束布局块
 *
 * @param ref 纵向定位所依附的约束引用。
 */
class TitleConstraintBlock(
    private val ref: ConstrainedRef
) : (ConstrainScope) -> Unit {

    /**
     * 应用约束。
     *
     * 结构：
     * - 宽度固定为 337.dp，高度固定为 100.dp。
     * - 水平居中：在父布局中水平居中对齐。
     * - 纵向：锚点 `H` 连接到 `ref.g()`，留出 20.dp 的间距。
     *
     * @param scope 当前的约束作用域。
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Fixed width and height do not follow the parent's size, and the centering call alone
        // sets the horizontal position.
        width = Dimension.value(337.dp)
        height = Dimension.value(100.dp)
        centerHorizontallyTo(parent)
        H().linkTo(
            ref.g(),
            20.dp
        )
    }

}

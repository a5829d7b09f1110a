package dateview

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

/**
 * 横向撑满约束的布局块
 *
 * @param ref 纵向定位所依附的约束引用。
 */
class ListConstraintBlock(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * 应用约束。
     *
     * 结构：
     * - 宽度：填满约束范围。
     * - 纵向：锚点 `top` 连接到 `ref.top`，留出 20.dp 的间距。
     * - 右侧对齐：依附于父布局的 end，留出 20.dp 的间距。
     * - 左侧对齐：依附于父布局的 start，留出 20.dp 的间距。
     *
     * @param scope 当前的约束作用域。
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // fillToConstraints relies on both start and end being linked. With 20.dp on each side,
        // the width is the parent width minus 40.dp.
        width = Dimension.fillToConstraints
        top.linkTo(
            ref.top,
            20.dp
        )
        end.linkTo(
            parent.end,
            20.dp
        )
        start.linkTo(
            parent.start,
            20.dp
        )
    }
}

package dateview

import androidx.constraintlayout.compose.ConstrainScope

/** Links this element to the parent's start and top anchors. */
object CenterConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // No width or height and no offsets, unlike most blocks here.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}

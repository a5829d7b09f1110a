package app.mood.layout

import androidx.constraintlayout.compose.ConstrainScope

/** The day text sits at the parent's top start; the divider, month and year follow it. */
object DayTextConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}

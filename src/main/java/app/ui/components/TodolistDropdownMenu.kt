package app.ui.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

@Composable
fun TodolistDropdownMenu(
    popupState: PopupState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    popupPositionProvider: PopupPositionProvider? = null,
    createTransitionAnimation: (@Composable (Transition<Boolean>) -> List<Any>)? = null,
    applyTransform: ((GraphicsLayerScope, List<Any>) -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Starts collapsed so the first show animates from hidden, and is remembered so the
    // animation's progress survives recomposition.
    val expandedState = remember { MutableTransitionState(false) }
    // Setting the target on every recomposition makes the transition follow popupState.expanded.
    expandedState.targetState = popupState.expanded

    // After expanded turns false, currentState stays true until the exit animation finishes, so
    // the popup is removed only once it is fully collapsed.
    if (expandedState.currentState || expandedState.targetState) {
        val density = LocalDensity.current
        // A caller-supplied provider takes precedence, and then the callback below never runs, so
        // selectedItem and isAboveAnchor are not updated by this function.
        val popupPositionProvider =
            popupPositionProvider ?: CustomPopupPositionProvider(
                offset,
                density
            ) { alignment, isBelowAnchor ->
                // Remember where the popup was placed so the animation grows from that side
                popupState.selectedItem = alignment
                popupState.isAboveAnchor = !isBelowAnchor
            }

        Popup(
            popupPositionProvider = popupPositionProvider,
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            val alignment = popupState.selectedItem
            // Start pivots at the left edge, CenterHorizontally at the middle, and any other
            // alignment at the right edge. Vertically, the pivot is the top when the popup opens
            // below the anchor and the bottom when it opens above. For example, End placed above
            // the anchor gives (1, 1), so the menu grows from its bottom-right corner.
            val transformOrigin = TransformOrigin(
                pivotFractionX = when (alignment) {
                    Alignment.Start -> 0f
                    Alignment.CenterHorizontally -> 0.5f
                    else -> 1f
                },
                pivotFractionY = if (!popupState.isAboveAnchor) 0f else 1f,
            )
            CustomPopupContent(
                expandedState = expandedState,
                transformOrigin = transformOrigin,
                modifier = modifier,
                createTransitionAnimation = createTransitionAnimation ?: { defaultTransitionAnimation(it) },
                applyTransform = applyTransform ?: ::defaultTransform,
                content = content
            )
        }
    }
}



// MARK: Helper Functions

private fun defaultTransform(scope: GraphicsLayerScope, animations: List<Any>) {
    // Index 0 must be the scale and index 1 the alpha, both Float, as defaultTransitionAnimation
    // returns them. A custom creator paired with this default transform must keep that order, or
    // the casts throw.
    val scale = animations[0] as Float
    val alpha = animations[1] as Float
    scope.scaleX = scale
    scope.scaleY = scale
    scope.alpha = alpha
}


// MARK: Components

@Composable
private fun CustomPopupContent(
    expandedState: MutableTransitionState<Boolean>,
    transformOrigin: TransformOrigin,
    modifier: Modifier = Modifier,
    createTransitionAnimation: @Composable (Transition<Boolean>) -> List<Any>,
    applyTransform: (GraphicsLayerScope, List<Any>) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Animates from expandedState's current state toward its target, which drives the enter and
    // exit.
    val transition = updateTransition(expandedState, label = "Popup")
    val animations = createTransitionAnimation(transition)

    Surface(
        modifier = Modifier.graphicsLayer {
            applyTransform(this, animations)
            // The origin is set after applyTransform runs, so a custom transform cannot replace
            // it.
            this.transformOrigin = transformOrigin
        },
        color = Color.Transparent,
    ) {
        // IntrinsicSize.Max sizes the column to its widest item, and verticalScroll lets tall
        // menus scroll when space is short.
        Column(
            modifier = modifier
                .width(IntrinsicSize.Max)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}


// MARK: Transition Animation

@Composable
private fun defaultTransitionAnimation(
    transition: Transition<Boolean>,
): List<Any> {
    // Goes from 0 when collapsed to 1 when expanded over 200 ms. The alpha below follows the same
    // curve.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 200)
            } else {
                tween(durationMillis = 200)
            }
        },
        label = "Popup Scale",
        targetValueByState = { if (it) 1f else 0f }
    )
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = 200)
            } else {
                tween(durationMillis = 200)
            }
        },
        label = "Popup Alpha",
        targetValueByState = { if (it) 1f else 0f }
    )

    return listOf(
        scale,
        alpha,
    )
}

// Picks the first enabled horizontal alignment together with its width, with a fallback when none is enabled
fun calculatePopupAlignment(
    openMenuStart: Boolean,
    openMenuCenter: Boolean,
    openMenuEnd: Boolean,
    widthHalf: Int,
    widthOriginal: Int,
    widthCenter: Int
): Pair<Alignment.Horizontal, Int> {
    val alignments = listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)
    // Start uses widthHalf, CenterHorizontally uses widthCenter and End uses widthOriginal.
    val widths = listOf(widthHalf, widthCenter, widthOriginal)
    val conditions = listOf(openMenuCenter, openMenuEnd, openMenuStart)

    // Checks Start, then CenterHorizontally, then End, and returns the first whose paired
    // condition is true. For example, with only openMenuEnd true the conditions are [false, true,
    // false], so the result is CenterHorizontally with widthCenter.
    return alignments.zip(widths).firstNotNullOfOrNull { (alignment, width) ->
        val condition = conditions[alignments.indexOf(alignment)]
        if (condition) alignment to width else null
    } ?: run {
        // Reached only when all three flags are false, which gives index 1: CenterHorizontally
        // with widthCenter.
        val fallbackIndex = when {
            (!openMenuStart) -> if (openMenuCenter) 2 else 1
            else -> 0
        }
        alignments[fallbackIndex] to widths[fallbackIndex]
    }
}

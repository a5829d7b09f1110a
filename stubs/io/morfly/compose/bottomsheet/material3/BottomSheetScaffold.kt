// Stand-in for the advanced bottom sheet of io.morfly.compose
// (io.morfly.compose:advanced-bottomsheet-material3, not served by the registry): a bottom sheet
// scaffold whose sheet rests at the values that defineValues names (a height from the bottom, an
// offset from the top, or the sheet content's own height), follows a vertical drag and settles on
// the nearest value, or on the next one in the fling direction when the drag passes the thresholds.
package io.morfly.compose.bottomsheet.material3

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Where the sheet's top rests for one value, worked out from the layout's and the content's heights. */
sealed interface BottomSheetValue {
    fun sheetTop(layoutHeight: Float, contentHeight: Float, density: Density): Float
}

private class HeightValue(val height: Dp) : BottomSheetValue {
    override fun sheetTop(layoutHeight: Float, contentHeight: Float, density: Density): Float =
        layoutHeight - with(density) { height.toPx() }
}

private class OffsetValue(val px: Float?, val percent: Int?) : BottomSheetValue {
    override fun sheetTop(layoutHeight: Float, contentHeight: Float, density: Density): Float =
        px ?: (layoutHeight * (percent ?: 0) / 100f)
}

private object ContentHeightValue : BottomSheetValue {
    override fun sheetTop(layoutHeight: Float, contentHeight: Float, density: Density): Float =
        layoutHeight - contentHeight
}

class BottomSheetValuesConfig<T : Any> internal constructor() {
    internal val values = LinkedHashMap<T, BottomSheetValue>()

    val contentHeight: BottomSheetValue = ContentHeightValue

    fun height(height: Dp): BottomSheetValue = HeightValue(height)

    fun offset(px: Float? = null, percent: Int? = null): BottomSheetValue = OffsetValue(px, percent)

    infix fun T.at(value: BottomSheetValue) {
        values[this] = value
    }
}

@Stable
class BottomSheetState<T : Any> internal constructor(
    initialValue: T,
    internal val values: Map<T, BottomSheetValue>,
    internal val density: Density,
    private val positionalThreshold: (totalDistance: Float) -> Float,
    private val velocityThreshold: () -> Float,
) {
    var currentValue: T by mutableStateOf(initialValue)
        private set
    var targetValue: T by mutableStateOf(initialValue)
        private set

    internal val offset = Animatable(Float.NaN)
    internal var layoutHeight by mutableFloatStateOf(Float.NaN)
    internal var contentHeight by mutableFloatStateOf(0f)

    private fun topOf(value: T): Float? =
        values[value]?.sheetTop(layoutHeight, contentHeight, density)?.coerceIn(0f, layoutHeight)

    internal fun anchors(): List<Pair<T, Float>> =
        if (layoutHeight.isNaN()) emptyList() else values.keys.mapNotNull { v -> topOf(v)?.let { v to it } }

    fun requireOffset(): Float {
        check(!offset.value.isNaN()) { "The sheet has not been laid out yet" }
        return offset.value
    }

    /** Height of the part of the sheet that shows above the bottom of the layout. */
    fun requireSheetVisibleHeight(): Float =
        if (layoutHeight.isNaN() || offset.value.isNaN()) 0f else (layoutHeight - offset.value).coerceAtLeast(0f)

    suspend fun animateTo(value: T) {
        targetValue = value
        val top = topOf(value)
        if (top != null) {
            offset.animateTo(top)
        }
        currentValue = value
    }

    suspend fun snapTo(value: T) {
        targetValue = value
        topOf(value)?.let { offset.snapTo(it) }
        currentValue = value
    }

    internal suspend fun dragBy(delta: Float) {
        if (offset.value.isNaN()) return
        offset.snapTo((offset.value + delta).coerceIn(0f, layoutHeight))
    }

    internal suspend fun settle(velocity: Float) {
        val anchors = anchors().sortedBy { it.second }
        if (anchors.isEmpty()) return
        val position = offset.value
        val start = topOf(currentValue) ?: position
        val nearest = anchors.minBy { abs(it.second - position) }
        val target = when {
            abs(velocity) >= velocityThreshold() ->
                if (velocity > 0) anchors.firstOrNull { it.second > start + 1f } ?: anchors.last()
                else anchors.lastOrNull { it.second < start - 1f } ?: anchors.first()
            abs(position - start) >= positionalThreshold(abs(anchors.last().second - anchors.first().second)) ->
                if (position > start) anchors.firstOrNull { it.second > start + 1f } ?: nearest
                else anchors.lastOrNull { it.second < start - 1f } ?: nearest
            else -> anchors.firstOrNull { it.first == currentValue } ?: nearest
        }
        animateTo(target.first)
    }

    internal suspend fun onLayout(height: Float, sheetContentHeight: Float) {
        layoutHeight = height
        contentHeight = sheetContentHeight
        topOf(targetValue)?.let { if (!offset.isRunning) offset.snapTo(it) }
    }
}

@Composable
fun <T : Any> rememberBottomSheetState(
    initialValue: T,
    defineValues: BottomSheetValuesConfig<T>.() -> Unit,
    positionalThreshold: (totalDistance: Float) -> Float = { it * 0.5f },
    velocityThreshold: () -> Float = { 125f },
): BottomSheetState<T> {
    val density = LocalDensity.current
    return remember(initialValue) {
        val config = BottomSheetValuesConfig<T>().apply(defineValues)
        BottomSheetState(initialValue, config.values, density, positionalThreshold, velocityThreshold)
    }
}

@Stable
class BottomSheetScaffoldState<T : Any>(val sheetState: BottomSheetState<T>)

@Composable
fun <T : Any> rememberBottomSheetScaffoldState(sheetState: BottomSheetState<T>): BottomSheetScaffoldState<T> =
    remember(sheetState) { BottomSheetScaffoldState(sheetState) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> BottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState<T>,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    sheetContainerColor: Color = BottomSheetDefaults.ContainerColor,
    sheetTonalElevation: Dp = 0.dp,
    sheetShadowElevation: Dp = BottomSheetDefaults.Elevation,
    sheetDragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    containerColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable (PaddingValues) -> Unit,
) {
    val state = scaffoldState.sheetState
    val scope = rememberCoroutineScope()
    val dragState = rememberDraggableState { delta -> scope.launch { state.dragBy(delta) } }
    Surface(modifier = modifier, color = containerColor) {
        SubcomposeLayout { constraints ->
            val height = constraints.maxHeight
            val loose = constraints.copy(minWidth = 0, minHeight = 0)
            val body = subcompose("body") { content(PaddingValues(0.dp)) }.map { it.measure(loose) }
            val sheet = subcompose("sheet") {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .draggable(
                            state = dragState,
                            orientation = Orientation.Vertical,
                            onDragStopped = { velocity -> state.settle(velocity) },
                        ),
                    shape = sheetShape,
                    color = sheetContainerColor,
                    tonalElevation = sheetTonalElevation,
                    shadowElevation = sheetShadowElevation,
                ) {
                    Column {
                        sheetDragHandle?.invoke()
                        sheetContent()
                    }
                }
            }.map { it.measure(Constraints(0, constraints.maxWidth, 0, height)) }
            val sheetHeight = sheet.maxOfOrNull { it.height } ?: 0
            if (state.layoutHeight != height.toFloat() || state.contentHeight != sheetHeight.toFloat() || state.offset.value.isNaN()) {
                scope.launch { state.onLayout(height.toFloat(), sheetHeight.toFloat()) }
            }
            layout(constraints.maxWidth, height) {
                body.forEach { it.place(0, 0) }
                val top = state.offset.value.let { if (it.isNaN()) height.toFloat() else it }
                sheet.forEach { it.place(0, top.roundToInt()) }
            }
        }
    }
}

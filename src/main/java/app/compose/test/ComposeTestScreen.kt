/*
 * Draws Compose test screens. Five previews each pass one path operation to opComponent, which
 * sizes a canvas and calls drawOperationIcon to combine two overlapping ovals. testComposeScreen
 * shows the second nested-scroll sample, where a LazyColumn is pushed down by a distance
 * interpolated from the connection's collapsed fraction. The first sample instead shifts a
 * TopAppBar upward by an offset that its NestedScrollConnection builds up from pre-scroll deltas,
 * while the list still gets every scroll.
 */
package app.compose.test

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.ui.components.rememberCollapsingAppBarNestedScrollConnection
import kotlin.math.roundToInt

const val screenName = "TestScreen"

/**
 * Each of these previews hands a single PathOperation to opComponent, so the five results can be
 * compared side by side.
 */
@Preview
@Composable
fun previewDifference() {
    opComponent(PathOperation.Difference)
}

@Preview
@Composable
fun previewIntersect() {
    opComponent(PathOperation.Intersect)
}

@Preview
@Composable
fun previewReverseDifference() {
    opComponent(PathOperation.ReverseDifference)
}

@Preview
@Composable
fun previewUnion() {
    opComponent(PathOperation.Union)
}

@Preview
@Composable
fun previewXor() {
    opComponent(PathOperation.Xor)
}

/**
 * Both ovals are circles of diameter rectSidePx, the second shifted by half a side on both axes;
 * with a 100dp side at density 2 they span 0..200px and 100..300px, so the second just reaches the
 * edge of the 150dp canvas that opComponent provides.
 */
private fun DrawScope.drawOperationIcon(
    rectSidePx: Float,
    operation: PathOperation
) {
    val pathOne = Path().apply {
        addOval(Rect(0f, 0f, rectSidePx, rectSidePx))
    }
    val pathTwo = Path().apply {
        val offset = rectSidePx / 2
        addOval(Rect(offset, offset, rectSidePx * 1.5f, rectSidePx * 1.5f))
    }

    // Path.combine returns a new path, so pathOne is still the plain first oval when op runs on it
    // below.
    drawPath(
        path = Path.combine(operation, pathOne, pathTwo),
        color = Color.Black
    )
    // apply the operation to the first path in place and draw it on top
    pathOne.op(
        path1 = pathOne,
        path2 = pathTwo,
        operation = operation
    )
    // pathOne now holds the result of the same operation on the same two ovals, so this white fill
    // lands over the black one.
    drawPath(
        path = pathOne,
        color = Color.White
    )
}

@Composable
fun testComposeScreen(onNavigateToTestDialog: () -> Unit) {
    nestedScrollConnectionSample2()
}

@Composable
fun testDialogContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun nestedScrollConnectionSample() {
    val toolbarHeight = 48.dp
    // The toolbar height in pixels is the furthest the bar may slide up.
    val toolbarHeightPx = with(LocalDensity.current) { toolbarHeight.toPx() }

    // our offset to collapse toolbar
    val toolbarOffsetHeightPx = remember { mutableStateOf(0f) }

    // now, we handle our nested scroll behavior
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {

            /**
             * Adds the vertical delta to the stored offset and clamps it to -toolbarHeightPx..0;
             * with a 96px bar, an offset of -80 and an upward delta of -30 give -110, clamped to
             * -96, fully hidden. Returning Offset.Zero consumes nothing, so the list still scrolls
             * by the whole delta.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val newOffset = toolbarOffsetHeightPx.value + delta
                toolbarOffsetHeightPx.value = newOffset.coerceIn(
                    minimumValue = -toolbarHeightPx,
                    maximumValue = 0f
                )
                return Offset.Zero
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            // attach as a parent to the nested scroll system
            .nestedScroll(nestedScrollConnection)
    ) {
        // our list with build in nested scroll support that will notify us about its scroll
        LazyColumn(contentPadding = PaddingValues(top = toolbarHeight)) {
            addNestedScrollItems()
        }
        // Declared after the list so it draws above it inside the Box; the list's top padding
        // keeps the first item clear of the bar when it is fully shown.
        TopAppBar(
            title = {
                Text(text = "toolbar offset is ${toolbarOffsetHeightPx.value}")
            },
            modifier = Modifier
                .height(toolbarHeight)
                .offset {
                    // use the value to offset the TopAppBar
                    IntOffset(x = 0, y = toolbarOffsetHeightPx.value.roundToInt())
                }
        )
    }
}

/**
 * A hundred rows are added so the list is long enough to drive the collapse.
 */
private fun LazyListScope.addNestedScrollItems() {
    items(100) { index ->
        Text(
            text = "I'm item $index",
            modifier = Modifier
                .fillParentMaxWidth()
                .background(Color.White)
        )
    }
}

@Composable
fun nestedScrollConnectionSample2() {
    val baseHeight = 500.dp
    val baseHeightPx = with(LocalDensity.current) { baseHeight.toPx() }
    // The pixel value of baseHeight is the connection's maximum offset, which the list's offset
    // below starts from.
    val connection = rememberCollapsingAppBarNestedScrollConnection(
        maxOffset = baseHeightPx
    )
    val collapsingFraction = connection.collapsedFraction
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(connection)
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .height(baseHeight)
                .background(Color.White)
        )
        LazyColumn(modifier = Modifier.fillMaxWidth()
            .offset {
                // lerp runs from maxOffset at fraction 0 to 0 at fraction 1; with maxOffset 1000px
                // and a fraction of 0.25 the list sits 750px down.
                IntOffset(
                    x = 0,
                    y = lerp(
                        connection.maxOffset.toInt(),
                        0,
                        collapsingFraction
                    )
                )
            }
        ) {
            addListItems()
        }
    }
}

private fun LazyListScope.addListItems() {
    // Twenty rows of 30dp each, laid over the Spacer.
    items(20) {
        Text(
            text = "Text Box #$it",
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(Color.White)
        )
    }
}

@Composable
fun opComponent(
    operation: PathOperation,
) {
    // A 100dp oval side inside a 150dp canvas leaves exactly the half-side room the shifted second
    // oval needs.
    val rectSizePx = with(LocalDensity.current) { 100.dp.toPx() }
    Canvas(
        modifier = Modifier
            .size(150.dp)
    ) {
        drawOperationIcon(
            rectSidePx = rectSizePx,
            operation = operation
        )
    }
}

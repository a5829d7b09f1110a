/*
 * Shows a list of image models as a wrapping grid of 80 dp thumbnails, cropped to fill and clipped
 * to 6 dp rounded corners, with 6 dp gaps between rows and columns. Coil's AsyncImage loads each
 * image, so the grid lays out at once and fills in as the images arrive.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The images of a feedback or reply, three to a row; an empty list draws nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhotoWall(images: List<String>, modifier: Modifier = Modifier) {
    // maxItemsInEachRow caps a row at three thumbnails even when the width would fit more; the
    // fourth image starts a second row.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        maxItemsInEachRow = 3
    ) {
        // Each string goes to Coil unchanged as its model. The null contentDescription leaves the
        // thumbnails without an accessibility label.
        images.forEach { image ->
            AsyncImage(
                model = image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(6.dp))
            )
        }
    }
}

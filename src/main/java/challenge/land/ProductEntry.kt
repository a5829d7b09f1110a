package challenge.land

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One entry of the challenge-land shop grid: its artwork, cropped to the entry's box. Large
 * entries are taller than the small ones.
 */
@Composable
fun productEntry(@DrawableRes resId: Int, modifier: Modifier = Modifier, isLargeEntry: Boolean = false) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .height(if (isLargeEntry) 120.dp else 105.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
    )
}

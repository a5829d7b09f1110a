/*
 * Renders one record's details as a single column: an author row with the avatar, nickname, rank
 * badge, date and like counter, then the message and a horizontal strip of photos when they exist.
 * It holds no state of its own. Like and photo taps go straight up through the two callbacks, so
 * the heart icon and count change only when the caller passes a new recordState. Font sizes are
 * given in dp and turned into sp through the current density, so the text keeps its size whatever
 * the system font scale is.
 */
package challenge.land.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.challenge.ui.ZaldeTorRankResource
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.vip.dialog.noRippleClickable
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import theme.ColorPrimary
import theme.LandTextSecondary
import widget.ext.hasText

/**
 * Body of ZaldeTorRecordDetailsDialog: author (avatar, nickname and level badge), date, text,
 * photos and the like button. onThumbsUpClicked gets whether the record was liked before the tap;
 * onImageClicked gets the index of the tapped photo.
 */
@Composable
fun RecordDetailsBody(
    backgroundResId: ZaldeTorRankResource,
    modifier: Modifier,
    recordState: ZaldeTorRecordDetailsData,
    onThumbsUpClicked: (Boolean) -> Unit,
    onImageClicked: (Int) -> Unit,
) {
    // Read once here and reused by every dp-to-sp conversion in this body.
    val density = LocalDensity.current
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = recordState.avatar,
                contentDescription = null,
                modifier = Modifier.size(36.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            HorizontalSpacer(8.dp)
            // weight(1f) gives the nickname and date column all the width left after the avatar
            // and the like counter, which keeps the counter at the right end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // One line only, so a long nickname cannot push the rank badge onto a second
                    // line.
                    Text(
                        text = recordState.nickname,
                        color = ColorPrimary,
                        fontSize = with(density) { 14.dp.toSp() },
                        maxLines = 1,
                    )
                    HorizontalSpacer(4.dp)
                    // The badge drawable comes from the rank resource passed as backgroundResId.
                    Image(
                        painter = painterResource(backgroundResId.badge),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                }
                Text(
                    text = recordState.date,
                    color = LandTextSecondary,
                    fontSize = with(density) { 11.dp.toSp() },
                )
            }
            // The icon and the count form one tap target. The tap passes the current isLike, not a
            // toggled value, and nothing is flipped here; the caller decides the new state.
            Row(
                modifier = Modifier.noRippleClickable { onThumbsUpClicked(recordState.isLike) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The filled or the unselected thumbs-up drawable is chosen from isLike on every
                // recomposition.
                Image(
                    painter = painterResource(
                        if (recordState.isLike) R.drawable.challenge_land_thumbs_up else R.drawable.challenge_land_thumbs_up_unselected
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
                HorizontalSpacer(2.dp)
                Text(
                    text = recordState.likes.toString(),
                    color = LandTextSecondary,
                    fontSize = with(density) { 12.dp.toSp() },
                )
            }
        }
        // The spacer is inside the check, so a message that hasText rejects leaves no 12dp gap.
        if (hasText(recordState.message)) {
            VerticalSpacer(12.dp)
            Text(
                text = recordState.message,
                color = ColorPrimary,
                fontSize = with(density) { 14.dp.toSp() },
            )
        }
        // An empty image list draws neither the strip nor its spacer.
        if (recordState.images.isNotEmpty()) {
            VerticalSpacer(12.dp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                // itemsIndexed supplies the position, so onImageClicked gets the index into
                // recordState.images. For example, a tap on the third photo reports 2.
                itemsIndexed(recordState.images) { index, image ->
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = Modifier
                            .size(100.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .noRippleClickable { onImageClicked(index) },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        // This bottom gap is always added, whether or not the message and photos are shown.
        VerticalSpacer(24.dp)
    }
}

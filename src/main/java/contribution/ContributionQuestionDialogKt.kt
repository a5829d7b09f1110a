/*
 * Draws the contribution question card, layered in a Box. The first layer is a column of three
 * text-and-image rows over a drawable background. A banner image overlaps its top centre, and a
 * tappable text sits in the top-right corner. The column is pushed down 16dp so the banner rises
 * above the background. The single onClick callback is wired only to that corner text, with no
 * ripple.
 */
package contribution

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable

@Composable
internal fun DialogContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Padding order matters here. The first 16dp top padding is applied before the background
        // is drawn, which leaves room for the banner. The later 45dp paddings sit inside the drawn
        // background and only inset the rows.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .drawDrawableResource(
                    LocalContext.current,
                    R.drawable.bg_dialog_contribution_question
                )
                .padding(top = 45.dp, bottom = 45.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Each pair maps a string resource to its image resource. Adding a pair adds another
            // row, and rows appear in list order.
            listOf(
                R.string.text_contribution_question_dialog_1 to R.drawable.ic_contribution_question_dialog_1,
                R.string.text_contribution_question_dialog_2 to R.drawable.ic_contribution_question_dialog_2,
                R.string.text_contribution_question_dialog_3 to R.drawable.ic_contribution_question_dialog_3
            ).forEach { (text, image) ->
                Column(
                    modifier = Modifier.padding(horizontal = 18.dp).fillMaxWidth()
                ) {
                    // The 20dp spacer comes before every row, including the first one. So the
                    // first text sits 45 + 20 = 65dp below the background's top edge.
                    VerticalSpacer(20.dp)
                    Text(
                        text = stringResource(id = text),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.ExtraBold
                        ),
                        modifier = Modifier.padding(start = 3.dp)
                    )
                    VerticalSpacer(17.dp)
                    // FillWidth scales the image to the row width and keeps its aspect ratio, so
                    // the height follows the drawable's proportions.
                    Image(
                        painter = painterResource(id = image),
                        modifier = Modifier.fillMaxWidth(),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }

        }
        // This image is drawn after the column, so it paints on top of the background. It is 55dp
        // tall and the column starts 16dp down, so its lower 39dp overlaps the card.
        Image(
            modifier = Modifier.size(58.dp, 55.dp).align(Alignment.TopCenter),
            painter = painterResource(id = R.drawable.ic_banner_stop_ganc),
            contentDescription = null,
        )
        // This is the only element that triggers onClick. Its 31dp top offset places it 15dp
        // inside the background's top edge.
        Text(
            text = stringResource(id = R.string.text_you_are_great),
            modifier = Modifier.padding(
                top = 31.dp,
                end = 16.dp
            ).align(Alignment.TopEnd).noRippleClickable(
                onClick
            ),
            color = Color(0xFF121A1A).copy(alpha = 0.68f),
        )
    }
}

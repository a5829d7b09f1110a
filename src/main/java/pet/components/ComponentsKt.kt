/*
 * Compose building blocks for the pet page: a speech bubble that puts a pet image and text over a
 * drawable background, a white pill-shaped next-step label, and a linear progress bar driven by a
 * 0 to 1 fraction. Previews render the bubble and label on black. Both text pieces share
 * BaseTextStyle with palette01 colour and a dp-based font size.
 */
package pet.components

import com.valmevik.todolist.R
import androidx.annotation.FloatRange
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.components.drawDrawableResource
import theme.BaseTextStyle
import app.theme2.ColorPalette

/*宠物页面-宠物对话框*/
@Composable
fun ConversationBox(
    painter: Painter,
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    // Children are drawn in declaration order: the bubble first, then the pet image over its left
    // part, then the tip icon on top.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // The first padding insets the bubble, which is drawn at 115dp tall. The second padding
        // starts the text 62 + 61 = 123dp from the left, just short of the 125dp pet image width.
        Box(
            modifier = Modifier
                .padding(start = 62.dp, top = 19.dp, end = 14.dp)
                .drawDrawableResource(LocalContext.current, R.drawable.bg_pet_desk)
                .fillMaxWidth()
                .height(115.dp)
                .padding(start = 61.dp, top = 10.dp, end = 23.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Align overrides the box's TopStart, centring the text vertically. Converting 15dp to
            // sp keeps the size fixed in dp: at font scale 1.3 it gives about 11.5sp, which
            // renders as 15dp.
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterStart),
                style = BaseTextStyle.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                )
            )
        }

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 13.dp)
                .size(125.dp, 125.dp)
        )
        // The image is decorative, so it has no content description; it sits at the outer box's
        // top-right corner.
        Image(
            painter = painterResource(R.drawable.ic_chat_tip),
            contentDescription = null,
            modifier = Modifier
                .size(34.dp, 33.dp)
                .align(Alignment.TopEnd)
        )
    }
}

@Preview
@Composable
fun ConversationBoxPreview() {
    ConversationBox(
        painter = painterResource(id = R.drawable.ic_pet_state_mouse_initiate),
        text = buildAnnotatedString {
            append(
                stringResource(
                    id = R.string.pet_interaction_guide_text
                ))
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
    )
}

/*宠物页面-下一步按钮*/
@Composable
fun NextStepButton(modifier: Modifier = Modifier) {
    // The background is applied before the padding, so the circle shape fills the padded area and
    // forms a pill around the text.
    Box(
        modifier = modifier
            .background(
                color = Color.White,
                shape = CircleShape
            )
            .padding(horizontal = 30.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.pet_interaction_next_step), modifier = Modifier,
            style = BaseTextStyle.copy(
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 15.dp.toSp() }
            )
        )
    }
}

@Preview
@Composable
fun NextStepButtonPreview() {
    NextStepButton(
        modifier = Modifier
            .background(Color.Black)
    )
}
@Composable
fun PetProgressIndicator(@FloatRange(from = 0.0, to = 1.0) arcWidth:Float, modifier: Modifier = Modifier){
    // The lambda is read each time the indicator draws. The 0 to 1 range comes only from the
    // FloatRange lint annotation.
    LinearProgressIndicator(progress = {arcWidth}, modifier = modifier)
}
@Composable
fun TwoLevelWave(modifier: Modifier = Modifier){

}

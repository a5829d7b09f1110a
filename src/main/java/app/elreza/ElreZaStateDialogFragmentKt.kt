/*
 * Draws a centered, fixed-width white card with a title, a subtitle and one rounded action button
 * whose label ends with a live seconds count. The count comes from a StateFlow that the caller
 * owns; it is collected as Compose state, so each emitted value recomposes the label. The isExit
 * flag drives two things: whether an image sits above the title, and which of two fixed label
 * texts the button shows. The caller supplies the button's behaviour through onAction.
 */
package app.elreza

import app.compose.ext.defaultClickable
import app.theme2.ColorPalette
import app.theme2.AppTextStyles
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * onAction defaults to a no-op, so the card can be shown without a handler and tapping the button
 * then does nothing.
 */
@Composable
internal fun ElreZaStateScreen(
    isExit: Boolean,
    title: String,
    subtitle: String,
    showIcon: Boolean,
    secondsState: StateFlow<Int>,
    onAction: () -> Unit = {}
) {
    // collectAsState starts from the flow's current value, so the first frame already shows a
    // number, and each later emission updates the label.
    val showSecond by secondsState.collectAsState()
    // The full-width outer box centers the 286dp card horizontally within whatever width the host
    // gives it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Background comes before padding in the chain, so the 20dp inset lies inside the white
        // rounded area.
        Column(
            modifier = Modifier
                .width(286.dp)
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image and its 20dp spacer are added or skipped together, so the title's top gap
            // stays consistent in both modes.
            if (isExit) {
                Image(
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(70.dp, 53.dp),
                    painter = painterResource(id = R.drawable.icon_yingxin_pic),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(20.dp))
            }

            // Font sizes are given in dp and converted, so they ignore the system font scale
            Text(
                text = title,
                style = AppTextStyles.default.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    fontWeight = FontWeight.Medium
                )
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The subtitle builds a fresh TextStyle instead of copying AppTextStyles.default, so
            // it takes nothing from that default beyond the color and size set here.
            Text(
                text = subtitle,
                style = TextStyle(
                    color = ColorPalette.palette03,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Background is applied before padding, so the dark pill covers the 12dp/28dp padding
            // around the label.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(
                        color = Color(0xFF2D2E34),
                        shape = RoundedCornerShape(22.dp)
                    )
                    .padding(vertical = 12.dp, horizontal = 28.dp)
                    .defaultClickable {
                        onAction()
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label text is picked by isExit, with the seconds in parentheses after it;
                // for example, showSecond = 5 renders "…(5s)".
                Text(
                    text = "${if (isExit) "退出专注" else "我知道了"}(${showSecond}s)",
                    style = AppTextStyles.default.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                    )
                )
            }
        }
    }
}

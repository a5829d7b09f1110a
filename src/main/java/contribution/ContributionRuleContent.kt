/*
 * Builds the rules card as a centred Column over the dialog background. It holds a title image, a
 * scrollable body of two string resources capped at 420dp, and a close image. The card never
 * dismisses itself; its only way out is calling onDismissRequest and leaving the close to the
 * host.
 */
package contribution

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.VerticalSpacer
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.components.backgroundImage

/**
 * The contribution rules card: title, how chances are gained, the prize probabilities, and a close
 * button that asks to dismiss (so the exit animation runs first).
 */
@Composable
fun DismissibleBackground(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .backgroundImage(LocalContext.current, R.drawable.bg_contribution_dialog)
            .padding(horizontal = 22.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is an image, so its contentDescription gives screen readers the title text.
        Image(
            painter = painterResource(R.drawable.contribution_rule__title),
            contentDescription = stringResource(R.string.contribution_rule)
        )
        VerticalSpacer(height = 16.dp)
        // The height cap comes before verticalScroll, so it limits the scroll viewport: rules
        // taller than 420dp scroll inside the card while shorter ones wrap.
        Column(modifier = Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
            Text(text = stringResource(R.string.contribution_gain_chance_rule), color = accentColor, fontSize = 13.sp)
            VerticalSpacer(height = 12.dp)
            Text(text = stringResource(R.string.contribution_probability), color = accentColor, fontSize = 13.sp)
        }
        VerticalSpacer(height = 20.dp)
        // A 36dp close icon without ripple; tapping it only requests dismissal.
        Image(
            painter = painterResource(R.drawable.contribution_close),
            contentDescription = stringResource(R.string.contribution_close),
            modifier = Modifier
                .size(36.dp)
                .noRippleClickable { onDismissRequest() }
        )
    }
}

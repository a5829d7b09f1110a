/*
 * Holds a reusable composable block for a column: a 10 dp horizontal spacer followed by an image
 * padded 17 dp horizontally and 10 dp vertically, with no content description.
 */
package research.ui

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.HorizontalSpacer

object ResearchHelloSingletons {
    /**
     * Stored as a property so callers can pass the same lambda instance wherever ColumnScope
     * content is expected, while the builder itself stays private.
     */
    val continueButtonLambda: @Composable ColumnScope.() -> Unit = {
        ContinueButton()
    }

    @Composable
    private fun ColumnScope.ContinueButton() {
        HorizontalSpacer(width = 10.dp)
        Image(
            painter = painterResource(R.drawable.macao_red_envelope),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 17.dp, vertical = 10.dp)
        )
    }
}

/*
 * Draws a placeholder hint over the feedback content field. A Box stacks the hint text under the
 * field's own content, both pinned top-start, and the hint appears only while the view model's raw
 * content text is empty.
 */
package app.feedback.create

import com.valmevik.todolist.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

class  ContentHintDecoration(
    private val viewModel: FeedbackCreateViewModel
):  TextFieldDecorator {
    @Composable
    override fun Decoration(content: @Composable (() -> Unit)) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Companion.TopStart
        ) {
            // 显示占位符
            if (viewModel.rawContent.text.isEmpty()) {
                // The hint is 14.dp converted to sp with the current density, so it draws at 14dp
                // at any font scale. At fontScale 1.5 it becomes about 9.33sp.
                Text(
                    text = stringResource(R.string.feedback_content_hint),
                    modifier = Modifier,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    color = ColorPalette.palette03
                )
            }
            // 显示实际的输入内容
            content()
        }
    }
}

package dateview

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.app.ComponentActivity
import app.ext.captureBitmap
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.delay

// 使用Compose 生成分享图片 不依赖XML
object TodoViewShareHelper {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 345 dp at density
     * 2.75 gives 948.75 + 0.5 = 949.25, which becomes 949 px.
     */
    fun Context.dpToPx(dp: Float): Int {
        return (dp * this.resources.displayMetrics.density + 0.5f).toInt()
    }

    suspend fun getTodoTypeBitmap(
        act: ComponentActivity,
        time: String,
        todos: List<TodoBean>
    ): Bitmap {
        val viewGroup: ViewGroup = act.findViewById(android.R.id.content)
        val composeView = ComposeView(act)
        // Index 0 places the view beneath the existing children, and captureThenRemove later
        // removes whatever is at index 0.
        viewGroup.addView(composeView, 0)
        composeView.layoutParams =
            FrameLayout.LayoutParams(
                act.dpToPx(345f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val data = ShareTemplateData.create(time, todos.size)
        // 随机选择一种待办列表样式
        val type = (0..2).random()
        composeView.setContent {
            todoViewShareTemplate(data, modifier = Modifier.fillMaxWidth()) {
                // Every branch receives the same titles; only the list composable and its spacing
                // differ, and branch 1 shifts its list up by 22 dp.
                when (type) {
                    0 -> content1(
                        todos.map { it.title },
                        Modifier
                            .padding(top = 15.dp)
                            .fillMaxWidth(),
                    )

                    1 -> content2(
                        todos.map { it.title },
                        Modifier
                            .offset(x = 0.dp, y = (-22).dp)
                            .fillMaxWidth()
                    )

                    2 -> content3(
                        todos.map { it.title },
                        Modifier
                            .padding(top = 6.dp, bottom = 12.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
        return viewGroup.captureThenRemove(composeView)
    }

    suspend fun getViewTypeBitmap(
        act: ComponentActivity,
        time: String,
        content: Bitmap,
        planCount: Int
    ): Bitmap {
        val viewGroup: ViewGroup = act.findViewById(android.R.id.content)
        val composeView = ComposeView(act)
        viewGroup.addView(composeView, 0)
        composeView.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val data = ShareTemplateData.create(time, planCount)
        composeView.setContent {
            todoViewShareTemplate(data, modifier = Modifier.fillMaxWidth()) {
                // The supplied bitmap keeps its aspect ratio under ContentScale.Fit, inside 17 dp
                // of horizontal padding.
                Image(
                    bitmap = content.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 17.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
            }
        }
        return viewGroup.captureThenRemove(composeView)
    }

    /** Captures [view], added at index 0 of this group, and removes it again, also when cancelled. */
    private suspend fun ViewGroup.captureThenRemove(view: ComposeView): Bitmap = try {
        // The capture runs only after this delay, and the finally block still removes the view if
        // the coroutine is cancelled here.
        delay(100)
        view.captureBitmap(Bitmap.Config.ARGB_8888, false)
    } finally {
        removeViewAt(0)
    }


}

/*
 * Shows a timed loading screen that plays a raw video and shows one line of text with the value of
 * AppState.statusText in brackets. On first composition it reports a show event once, and after
 * 5000 ms it calls the navigation callback. AndroidVideoView wraps a VideoView in a FrameLayout
 * and starts playback once the video is prepared. It hides the solid background when the first
 * frame renders and calls onFinished when playback completes.
 */
package research.old

import com.valmevik.todolist.R
import android.media.MediaPlayer
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.DesignCanvas
import app.theme2.ColorPalette
import app.ui.AppState
import app.ui.setVideoResource
import app.ui.UserEventReporter
import kotlinx.coroutines.delay

@Composable
fun ResearchOldUserLoadingScreen(
    onNavigateToReporter: () -> Unit
) {
    // Runs on every recomposition and reads AppState.statusText at that moment; only its text is
    // used below.
    val loadingParameter = buildLoadingContent()
    // Keyed on Unit, so the event is reported once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        UserEventReporter.reportEvent("olduser_questions_loading_show")
    }
    // A separate effect keeps the delay from holding up the report; if the screen leaves
    // composition before 5000 ms, the coroutine is cancelled and the callback never runs.
    LaunchedEffect(Unit) {
        delay(5000)
        onNavigateToReporter()
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White,
        contentColor = Color.White
    ) {
        DesignCanvas(375) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.TopCenter
            ) {
                // video
                AndroidVideoView(
                    R.raw.video_researchnew_loading,
                    Modifier
                        .fillMaxSize()
                        .padding(top=100.dp)
                )

                // Box stacks its children, so this text is drawn over the video, 650 dp down from
                // the top.
                Box(
                    modifier = Modifier
                        .padding(start = 70.dp, end = 70.dp, top = 650.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val keyText = "[" + loadingParameter.text + "]"
                    val title = "正在根据你的${keyText}目标 进行功能推荐..."
                    // The fixed prefix has no bracket, so this finds the placeholder: for
                    // text "AB", keyText is "[AB]", start = 6 and end = 10.
                    val start = title.indexOf(keyText)
                    // addStyle treats end as exclusive, so the styled span covers both brackets
                    // along with the status text.
                    val end = start + keyText.length
                    val styledText = buildAnnotatedString {
                        append(title)
                        // Only the bracketed range takes palette15; the rest of the title keeps
                        // the palette01 colour from the TextStyle below.
                        addStyle(
                            style = SpanStyle(
                                color = ColorPalette.palette15,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Normal
                            ),
                            start = start,
                            end = end
                        )
                    }
                    Text(
                        text = styledText,
                        style = TextStyle(
                            color = ColorPalette.palette01,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
        }
    }
}

/**
 * Builds a new LoadingParameter on each call rather than caching one.
 */
private fun buildLoadingContent(): LoadingParameter {
    return LoadingParameter(
        text = AppState.statusText,
        icon = listOf(
            R.drawable.img_researchnew_loading_img01,
            R.drawable.img_researchnew_loading_img02,
            R.drawable.img_researchnew_loading_img03
        )
    )
}

@Composable
fun AndroidVideoView(
    resId: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    onFinished: () -> Unit = {}
) {
    // factory creates the views once, while update runs after creation and again on recomposition,
    // setting the resource and listeners each time.
    AndroidView(
        factory = { ctn ->
            FrameLayout(ctn).apply {
                addView(VideoView(ctn).apply {
                    setBackgroundColor(backgroundColor.toArgb())
                })
            }
        },
        modifier = modifier,
        update = { ctn ->
            (ctn.getChildAt(0) as VideoView).apply {
                this.setVideoResource(resId)

                setOnPreparedListener {
                    // Playback begins only once the player is prepared.
                    it.start()
                }
                setOnInfoListener { _, what, _ ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // The first frame has rendered, so the solid background set in the factory
                        // is cleared to let the video show through.
                        setBackground(null)
                    }
                    // Returning true reports every info event as handled, not just the
                    // rendering-start one.
                    true
                }
                setOnCompletionListener {
                   // The loading screen passes no onFinished, so the default no-op runs here.
                   onFinished()
                }
            }
        }
    )
}

@Composable
@Preview(showBackground = true)
private fun ScreenPreview() {
    ResearchOldUserLoadingScreen { }


}

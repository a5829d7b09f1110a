/*
 * Hosts a configurable app-widget view inside Compose and scales it to the width of its parent.
 * AppwidgetWrapper builds the tag's default configuration once and creates an AppWidgetConfigView
 * in the AndroidView factory. It initializes that view and attaches a MoodWidgetCallback in a
 * coroutine tied to the composition. In layout the view keeps its preload size and is scaled
 * around its centre. On each update the scale is set again, and configuration is applied again
 * only when isVip or updateUniqueKey differ from the last values seen.
 */
package app.standby

import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import app.todo.AppWidgetHostViewBitmap
import app.widget.fake.AppWidgetRepository
import appwidget.mood.MoodWidgetCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.valmevik.todolist.appwidget.config.AppWidgetConfigView
import kotlinx.coroutines.launch
import widget.NonInteractiveFactory

@Composable
fun AppwidgetWrapper(
    tag: String,
    modifier: Modifier = Modifier,
    styleIndex: Int = 0,
    isVip: Boolean = false,
    updateUniqueKey: String = ""
) {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered without keys, so the tag's default configuration and styleIndex are captured at
    // first composition only; later styleIndex values do not reach it.
    val configuration = remember {
        WidgetConfigurationPref.defaultConfiguration(tag).apply {
            this.styleIndex = styleIndex
        }
    }
    // These hold the last isVip and updateUniqueKey the update block acted on; both start equal to
    // the parameters, so the first update does not apply configuration again.
    var vip by remember { mutableStateOf(isVip) }
    var updateKey by remember { mutableStateOf(updateUniqueKey) }
    val size = AppWidgetHostViewBitmap
        .getPreloadSize(configuration.appWidgetTag)
    BoxWithConstraints(modifier) {
        val parentViewWidth: Float = with(LocalDensity.current) { maxWidth.toPx() }
        val parentViewHeight: Float = with(LocalDensity.current) { maxHeight.toPx() }
        // Fits the view's width to the parent: a 300 px parent and a 600 px preload width give
        // 0.5, and that value is used for both axes.
        val scale = parentViewWidth * 1F / size.width // 父布局宽度/控件实际宽度
        AndroidView(
            factory = { context ->
                val appwidgetConfigView =
                    AppWidgetConfigView(context).also { appwidgetConfigView ->
                        coroutineScope.launch {
                            // Initialization runs inside the coroutine, and the callback is set
                            // only after it finishes.
                            appwidgetConfigView.initialize(
                                tag,
                                configuration,
                                widgetUpdater = NonInteractiveFactory,
                                theme = AppWidgetRepository
                            )
                            appwidgetConfigView.appWidgetCallback =
                                MoodWidgetCallback(coroutineScope, appwidgetConfigView, configuration)
                        }
                        // With the pivot at the centre, scaling keeps the view centred in its
                        // preload-sized, Alignment.Center slot.
                        appwidgetConfigView.pivotX = size.width / 2F
                        appwidgetConfigView.pivotY = size.height / 2F
                        appwidgetConfigView.scaleX = scale
                        appwidgetConfigView.scaleY = scale
                    }
                appwidgetConfigView
            },
            modifier = Modifier
                .size(with(density) { DpSize(size.width.toDp(), size.height.toDp()) })
                .align(Alignment.Center),
            update = { appwidgetConfigView ->
                appwidgetConfigView.scaleX = scale
                appwidgetConfigView.scaleY = scale
                LogUtils.logVerboseWithTag("V_462", "AppwidgetWrapper onupdate(outer): isVip=[$isVip-$vip], updateUniqueKey=[$updateUniqueKey, $updateKey]")
                if(isVip != vip || updateUniqueKey != updateKey) {
                    LogUtils.logVerboseWithTag("V_462", "AppwidgetWrapper onupdate(before): isVip=[$isVip-$vip], updateUniqueKey=[$updateUniqueKey, $updateKey]")
                    // The new values are stored before the coroutine launches, so later updates
                    // with the same parameters skip this branch.
                    vip = isVip
                    updateKey = updateUniqueKey
                    LogUtils.logVerboseWithTag("V_462", "AppwidgetWrapper onupdate(after): isVip=[$isVip-$vip], updateUniqueKey=[$updateUniqueKey, $updateKey]")
                    coroutineScope.launch {
                        // The small reminder tag skips applyConfiguration but still receives
                        // onConfigurationChanged.
                        if(tag != "tag_small_reminder") appwidgetConfigView.applyConfiguration(configuration)
                        appwidgetConfigView.onConfigurationChanged(configuration)
                    }
                }
            }
        )
    }
}

@Composable
fun AppwidgetWrapperTest(
    modifier: Modifier = Modifier,
    tag: String = "",
    styleIndex: Int = 0,
    isVip: Boolean = false,
    updateUniqueKey: String = ""
) {
    LogUtils.logVerboseWithTag("V_462", "AppwidgetWrapperTest: outer")
    Box(modifier) {
        LogUtils.logVerboseWithTag("V_462", "AppwidgetWrapperTest: inner")
        Spacer(modifier = Modifier.size(50.dp))
    }
}

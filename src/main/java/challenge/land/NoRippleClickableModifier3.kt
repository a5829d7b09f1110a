/*
 * Produces a Modifier that makes an element clickable with no visual indication, and a click opens
 * the rank card dialog. Each invoke opens a replace group, wraps the work in trace events when
 * tracing is on, reuses one interaction source kept in the composition, and attaches a fresh
 * RankDialogAction built from all the captured constructor values.
 */
package challenge.land

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.challenge.ui.ZaldeTorRankResource
import app.challenge3.GetZaldeTorCardResponse
import com.valmevik.todolist.land.network.UserRankInfoResponse
import kotlin.jvm.functions.Function3

class NoRippleClickableModifier3(
    private val context: Context,
    private val rankResource: ZaldeTorRankResource,
    private val homeState: ZaldeTorHomeUiState,
    private val info: UserRankInfoResponse.UserRankInfo?,
    private val clockedCount: GetZaldeTorCardResponse.ClockedCount?,
    private val joinCount: GetZaldeTorCardResponse.JoinCount?,
    private val onDismiss: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Must be paired with endReplaceGroup below, or the composer's group structure breaks; the
        // key must stay the same between compositions.
        composer.startReplaceGroup(1590384685)
        // Trace events are recorded only while a trace is running, and the end event below is
        // guarded the same way so starts and ends stay matched.
        if (isTraceInProgress()) {
            traceEventStart(
                1590384685,
                changed,
                -1,
                "com.valmevik.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)",
            )
        }
        // With invalid set to false, the lambda runs only on the first composition. Later
        // recompositions return the stored instance, so the clickable keeps one interaction
        // source.
        val interactionSource =
            composer.cache(false) {
                androidx.compose.foundation.interaction.MutableInteractionSource()
            }
        // A null indication means pressing shows no ripple or highlight.
        val modifier =
            composed.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick =
                    RankDialogAction(
                        context = context,
                        rankResource = rankResource,
                        homeState = homeState,
                        info = info,
                        clockedCount = clockedCount,
                        joinCount = joinCount,
                        onDismiss = onDismiss,
                    ),
            )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closed after the trace event ends, mirroring the order in which both were opened.
        composer.endReplaceGroup()
        return modifier
    }
}

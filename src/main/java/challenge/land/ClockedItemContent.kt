/*
 * Renders one row of a lazy list of clocked entries as a Compose item body, picking the entry by
 * index and passing its fields, the user's badge and shared profile data to ClockedItemCard. The
 * body first works out which arguments changed and may skip itself, then builds the display
 * values, then keeps four click handlers in remembered slots so each is rebuilt only when its
 * callback or entry changes. Its replace group and trace events must open and close in pairs.
 */
package challenge.land

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.calendar.formatCurrent
import app.challenge.ui.ChallengeBadgeProvider
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import java.util.Calendar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

class ClockedItemContent(
    private val clockedList: List<ZaldeTorClockedInfo>,
    private val uiState: ChallengeDetailsUiState,
    private val eventInfo: ZaldeTorEventInfo?,
    private val onLike: (ZaldeTorClockedInfo) -> Unit,
    private val onShare: (String, String) -> Unit,
    private val onReview: (ZaldeTorClockedInfo) -> Unit,
    private val onDismiss: () -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Work out which parameters changed unless the caller already told us
        var dirty = changed
        // A zero field means the caller gave no change information, so the composer is asked; 4
        // marks the scope as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only if both arguments were reported unchanged and skipping is allowed; a new
        // index sets 32 instead of 16, so the mask no longer matches and the row recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1091073711,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
            )
        }
        val clockedItem = clockedList[index]
        composer.startReplaceGroup(946519939)
        // The badge index is one below the user level, e.g. level 3 gives 2; with no rank info it
        // falls back to 0.
        val rank = ChallengeBadgeProvider.INSTANCE.getBadge(
            uiState.userRankInfo?.let { it.level - 1 } ?: 0
        )
        val modifier = Modifier.padding(start = Dp(10f), end = Dp(20f)).fillMaxWidth()
        val imageList = clockedItem.imageList ?: emptyList()
        val isFirst = index == 0
        val avatarAlt = uiState.avatarAlt
        val nickname = uiState.nickname
        val likeNum = clockedItem.likeNum
        val calendar = Calendar.getInstance().apply {
            // createTime is held in seconds and scaled to milliseconds before being formatted as
            // month-day and hour-minute.
            timeInMillis = clockedItem.createTime * 1000L
        }
        val createTime = formatCurrent(calendar, "MM-dd HH:mm")
        val message = clockedItem.message
        val id = clockedItem.id
        // Only the value 1 counts as liked or reviewed; any other value is false.
        val isLike = clockedItem.isLike == 1
        val isReview = clockedItem.isReview == 1
        val counterIconValue = eventInfo?.counterIcon
        val counter = clockedItem.counter

        // Each callback is remembered and only rebuilt when its inputs change
        val likeChanged = composer.changed(onLike) or composer.changedInstance(clockedItem)
        // Remembered slots are matched by position, so these four reads must stay in this order;
        // Composer.Empty means nothing was stored yet.
        var likeHandler = composer.rememberedValue()
        if (likeChanged || likeHandler == Composer.Empty) {
            likeHandler = ClockedLikeAction(onLike, clockedItem)
            composer.updateRememberedValue(likeHandler)
        }
        val shareChanged = composer.changed(onShare) or composer.changedInstance(clockedItem)
        var shareHandler = composer.rememberedValue()
        if (shareChanged || shareHandler == Composer.Empty) {
            shareHandler = ClockedShareAction(onShare, clockedItem)
            composer.updateRememberedValue(shareHandler)
        }
        val reviewChanged = composer.changed(onReview) or composer.changedInstance(clockedItem)
        var reviewHandler = composer.rememberedValue()
        if (reviewChanged || reviewHandler == Composer.Empty) {
            reviewHandler = ClockedReviewAction(onReview, clockedItem)
            composer.updateRememberedValue(reviewHandler)
        }
        // The dismiss handler depends only on onDismiss, not on the entry.
        val dismissChanged = composer.changed(onDismiss)
        var dismissHandler = composer.rememberedValue()
        if (dismissChanged || dismissHandler == Composer.Empty) {
            dismissHandler = ClockedDismissAction(onDismiss)
            composer.updateRememberedValue(dismissHandler)
        }
        ClockedItemCard(
            rank,
            modifier,
            imageList,
            avatarAlt,
            nickname,
            isFirst,
            likeNum,
            createTime,
            message,
            id,
            isLike,
            counterIconValue,
            counter,
            isReview,
            likeHandler as (ZaldeTorClockedInfo) -> Unit,
            shareHandler as (String) -> Unit,
            reviewHandler as () -> Unit,
            dismissHandler as () -> Unit,
            composer,
            48,
            0,
            0
        )
        // Closes the replace group opened before the badge lookup.
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

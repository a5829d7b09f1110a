/*
 * Adapts a Boolean callback into a screen event: each call logs the like state and sends onEvent a
 * LandEvent.ThumbsUp carrying the fixed info id and that state.
 */
package challenge.land

import app.log.LogUtils
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo

class ThumbsUpClickListener(
    private val onEvent: (LandEvent) -> Unit,
    private val info: ZaldeTorClockedInfo
) : Function1<Boolean, Unit> {
    override fun invoke(isLike: Boolean) {
        onThumbsUpChanged(isLike)
    }

    private fun onThumbsUpChanged(isLike: Boolean) {
        LogUtils.logVerboseWithTag("TOBI_CHALLENGE_LAND", "DetailsScreen onThumbsUpClicked: isLike=$isLike")
        onEvent(LandEvent.ThumbsUp(info.id, isLike))
    }
}

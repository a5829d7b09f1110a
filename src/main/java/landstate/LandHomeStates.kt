package landstate

import app.land.combination.JoinInfoAndEventInfoCombination
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import landdata.LandInfo
import landstatus.LandStatus

/** The header of the land home page. */
data class LandHomeState(
    val landInfo: LandInfo = LandInfo(),
    val status: LandStatus = LandStatus(),
    val rankList: List<ZaldeTorRankInfo> = emptyList(),
    val dialogVisible: Boolean = true,
)

/** The event list of the land home page. */
data class LandEventsState(
    val events: List<ZaldeTorEventInfo> = emptyList(),
    val joinedEvents: List<JoinInfoAndEventInfoCombination> = emptyList(),
    val filterIndex: Int = 0,
    val filters: List<String> = emptyList(),
    val subTabs: List<String> = emptyList(),
    val subTabIndex: Int = 0,
    val nickname: String = "",
    val avatar: String? = null,
    val showGuideHand: Boolean = false,
)

/** The main screen's selected tab as seen by the land home page; -1 before it is known. */
data class LandTabState(
    val index: Int = -1,
)

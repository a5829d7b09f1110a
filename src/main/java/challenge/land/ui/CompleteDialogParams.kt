package challenge.land.ui

import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse.UserRankInfo

/**
 * 挑战完成弹窗参数
 */
data class CompleteDialogParams(
    val eventInfo: ZaldeTorEventInfo,
    val joinInfo: ZaldeTorJoinInfo,
    val records: List<ZaldeTorRecord>,
    val lastRankInfo: UserRankInfo,
    val currentRankInfo: UserRankInfo,
)

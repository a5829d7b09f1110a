package challenge.land

import com.valmevik.todolist.land.model.ZaldeTorClockedInfo

/**
 * “打卡记录”分页的UIState
 */
data class ChallengeDetailsPageRecordsUiState(
    /**
     * 历史打卡记录列表
     */
    val records: List<ZaldeTorClockedInfo> = emptyList(),

    /**
     * 是否正在加载
     */
    val isLoading: Boolean = false,

    /**
     * 是否没有更多数据
     */
    val noMoreData: Boolean = false,

    /**
     * 当前页码
     */
    val currentPage: Int = 0,
)

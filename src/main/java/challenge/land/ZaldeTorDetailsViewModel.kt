package challenge.land

import app.log.LogUtils
import app.model.ClockInInfo
import app.model.ExpeditionEventInfoWithJoinInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import kotlinx.coroutines.flow.FlowCollector

class ZaldeTorDetailsViewModel {

    // --- UI state flows ---

    class HotUiStateErrorHandler {
        // Flow catch handler
        suspend fun invoke(flowCollector: FlowCollector<ChallengeDetailsHotUiState?>, throwable: Throwable) {
            // Logs the error and emits nothing further.
            LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel hots:$throwable")
        }
    }

    class HotUiStateCoroutine {
        // Receives each hot UI state
        suspend fun invoke(it: ChallengeDetailsHotUiState?) {
            // noop
        }
    }

    class RankUiStateErrorHandler {
        // Flow catch handler
        suspend fun invoke(flowCollector: FlowCollector<ChallengeDetailsRankUiState?>, throwable: Throwable) {
            LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel allRanks: $throwable")
        }
    }

    class NewUserUiStateCombiner {
        // combine lambda
        suspend operator fun invoke(
            eventInfoWithJoinInfo: ExpeditionEventInfoWithJoinInfo?,
            taskInfo: ClockInInfo?
        ): ChallengeDetailsNewUserUiState {
            // 0 when there is no join info.
            val id = eventInfoWithJoinInfo?.joinInfo?.id ?: 0
            // Set only when join info exists with status 0 and a nonzero challenge id; otherwise
            // -1.
            val eventId = if (eventInfoWithJoinInfo?.joinInfo != null &&
                eventInfoWithJoinInfo?.joinInfo?.status == 0 &&
                eventInfoWithJoinInfo?.joinInfo?.challengeId != 0
            ) {
                eventInfoWithJoinInfo?.joinInfo?.challengeId ?: -1
            } else -1
            // Keeps the first six tasks, so subList needs at least six entries. A null event or
            // task list gives an empty list.
            val tasks = eventInfoWithJoinInfo?.eventInfo?.tasks?.subList(0, 6) ?: emptyList()
            return ChallengeDetailsNewUserUiState(
                currentChallengerId = id,
                currentChallengeEventId = eventId,
                currentEventTasks = tasks,
                bannerInfo = taskInfo
            )
        }
    }

    // --- Actions ---

    class OpenLinkedAppCoroutine(private val viewModelRef: ZaldeTorDetailsViewModel, private val key: ZaldeTorEventInfo) {
        suspend operator fun invoke() {
            // Sends the next step, e.g. progress 2 becomes 3.
            val progress = viewModelRef.uiState.value.currentProgressAlt + 1
            viewModelRef.repository.openLinkedApp(key, progress)
        }
    }

    class WriteRecordCoroutine(
        private val info: ZaldeTorJoinInfo,
        private val viewModelRef: ZaldeTorDetailsViewModel,
        private val ids: List<String>?,
        private val content: String,
        private val isNextDay: Boolean,
        private val recordCount: Int?
    ) {
        suspend operator fun invoke() {
            try {
                // Any isClocked other than 1 writes a text record. At 1, a count record is written
                // only when recordCount is non-null, or nothing is written.
                if (info.isClocked != 1) {
                    viewModelRef.writeTextRecord(ids, content, isNextDay)
                } else {
                    recordCount?.let { count ->
                        viewModelRef.writeCountRecord(count, ids, content, isNextDay)
                    }
                }
            } catch (e: Throwable) {
                // Errors with no message show no toast.
                e.message?.let { msg ->
                    viewModelRef.sendEffect(LandEffect.ShowToast(msg))
                }
            } finally {
                // Runs on every path, including a null recordCount or a thrown error.
                viewModelRef._isLoading.value = false
            }
        }
    }
}

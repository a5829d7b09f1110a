/*
 * Implements NewUserExpeditionRepository with fixed in-memory answers rather than storage or
 * network calls, building its expedition data from the interface's companion Defaults. State is
 * shared through the mutable Defaults.title: saveTitle writes it and loadExpedition reads it, so
 * calling saveTitle before loadExpedition changes the result. The local plan flow emits one list
 * and then completes.
 */
package newuser.repository

import app.model.ExpeditionEventInfoWithJoinInfo
import app.model.LocalPlan
import app.model.NewUserExpeditionEventInfo
import app.model.NewUserExpeditionJoinInfo
import app.response.NewUserChallenge
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FakeNewUserExpeditionRepository @Inject constructor() : NewUserExpeditionRepository {
    override suspend fun getCount(): Int {
        return 1
    }

    override suspend fun saveTitle(title: String): Boolean {
        NewUserExpeditionRepository.title = title
        return true
    }

    override suspend fun findTodo(todoId: String): TodoBean? {
        TODO("Not yet implemented")
    }

    override suspend fun loadExpedition(): ExpeditionEventInfoWithJoinInfo {
        return ExpeditionEventInfoWithJoinInfo(
            eventInfo = NewUserExpeditionEventInfo(
                id = 0,
                joinNum = 0,
                title = "",
                description = "",
                coverImg = "",
                targetLink = "",
                startTime = 0,
                endTime = 0,
                ardVersion = 0,
                status = 0,
                finishNum = 0,
                createTime = 0,
                tasks = NewUserExpeditionRepository.buildTasks(),
                words = NewUserExpeditionRepository.buildRemotePlans(),
            ),
            joinInfo = NewUserExpeditionRepository.title.takeIf { it.isNotEmpty() }?.let {
                // Join info exists only after a non-empty title has been saved; e.g. after
                // saveTitle("Run") it carries "Run" with every numeric field zero, while with the
                // initial empty title joinInfo is null.
                NewUserExpeditionJoinInfo(0, 0, 0, it, 0, 0, 0, 0L, 0L)
            }
        )
    }

    override suspend fun loadPlan(index: Int): Result<NewUserExpeditionJoinInfo> {
        TODO("Not yet implemented")
    }

    override fun observeLocalRepeatPlans(): Flow<List<LocalPlan>> = flow {
        emit(NewUserExpeditionRepository.buildLocalPlans())
    }

    override suspend fun loadRemotePlans(): Result<List<NewUserChallenge>> {
        TODO("Not yet implemented")
    }

    override suspend fun getLabel(todoId: String, todoTime: Long): String = "custom"
}

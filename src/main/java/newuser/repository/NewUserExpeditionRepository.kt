package newuser.repository

import app.crypto.Md5Hasher
import app.model.ExpeditionEventInfoWithJoinInfo
import app.model.LocalPlan
import app.model.NewUserExpeditionJoinInfo
import app.model.RecommendedPlan
import app.response.NewUserChallenge
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.generateId
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

interface NewUserExpeditionRepository {
    // Sample data shared by the fake repository
    companion object Defaults {
        /**
         * Lives in the companion object, so one value is shared by every repository instance and a
         * write through any of them is seen by all.
         */
        var title = ""
        fun createLocalPlan(text: String, time: Long): LocalPlan {
            return LocalPlan(id = Md5Hasher.generateId(), reminderTime = time, title = text)
        }

        /**
         * The second plan's reminder is 13 hours converted to seconds, 46800, while the first
         * passes -1.
         */
        fun buildLocalPlans(): List<LocalPlan> {
            return listOf<LocalPlan>(
                createLocalPlan("本地计划1", -1),
                createLocalPlan("本地计划2", TimeUnit.HOURS.toSeconds(13)),
            )
        }

        fun buildRemotePlans(): List<RecommendedPlan> {
            return listOf(
                RecommendedPlan("远端计划1", "远端计划1"),
                RecommendedPlan("远端计划1远端计划1", "远端计划1远端计划1"),
                RecommendedPlan(
                    "远端计划1远端计划1远端计划1",
                    "远端计划1远端计划1远端计划1"
                ),
                RecommendedPlan(
                    "远端计划1远端计划1远端计划1",
                    "远端计划1"
                ),
                RecommendedPlan("远端计划1", "远端计划1"),
            )
        }

        /**
         * Only seq, state, type and category vary; every other NewUserExpeditionTask argument is a
         * zero or empty value, passed by position in constructor order.
         */
        fun createTask(
            seq: Int,
            state: Int = 0,
            type: Int = 1,
            category: Int = 0,
        ): NewUserExpeditionTask {
            return NewUserExpeditionTask(
                seq,
                0,
                "",
                "",
                "",
                0,
                "",
                state,
                type,
                "",
                category,
                0
            )
        }

        /**
         * Yields seven tasks with seq 0 through 6, each with state 0, type 1 and category 0 from
         * createTask's defaults.
         */
        fun buildTasks(): List<NewUserExpeditionTask> {
            return listOf(
                createTask(0),
                createTask(1),
                createTask(2),
                createTask(3),
                createTask(4),
                createTask(5),
                createTask(6),
            )
        }
    }

    suspend fun getCount(): Int
    suspend fun saveTitle(title: String): Boolean
    suspend fun findTodo(todoId: String): TodoBean?
    suspend fun loadExpedition(): ExpeditionEventInfoWithJoinInfo
    suspend fun loadPlan(index: Int): Result<NewUserExpeditionJoinInfo>
    fun observeLocalRepeatPlans(): Flow<List<LocalPlan>>
    suspend fun loadRemotePlans(): Result<List<NewUserChallenge>>
    /**
     * Nullable here, while FakeNewUserExpeditionRepository narrows its override to a non-null
     * String.
     */
    suspend fun getLabel(todoId: String, todoTime: Long): String?
}

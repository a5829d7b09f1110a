package draft

import android.app.Application
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The goal page's unsaved draft (a goal and its milestones), kept in memory for the running
 * process. A new goal and an edited goal have separate drafts, so editing never overwrites a half
 * written new goal. The page saves the default goal into its draft after a save to clear it.
 */
object TargetSaver {

    private val addDraft = MutableStateFlow<Pair<Target, List<TargetMilepost>>?>(null)
    private val editDraft = MutableStateFlow<Pair<Target, List<TargetMilepost>>?>(null)

    /** The new-goal draft as it changes; emits once something was saved into it. */
    fun addDraft(application: Application): Flow<Pair<Target, List<TargetMilepost>>> =
        addDraft.filterNotNull()

    /** The edit draft as it changes; emits once something was saved into it. */
    fun editDraft(application: Application): Flow<Pair<Target, List<TargetMilepost>>> =
        editDraft.filterNotNull()

    fun saveAddDraft(application: Application, target: Target, mileposts: List<TargetMilepost>) {
        addDraft.value = target to mileposts.toList()
    }

    fun saveEditDraft(application: Application, target: Target, mileposts: List<TargetMilepost>) {
        editDraft.value = target to mileposts.toList()
    }
}

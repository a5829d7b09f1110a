package com.valmevik.todolist.aim.ui.add

import app.common.observe
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.UserEventReporter
import app.common.observeWithLifecycle
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.calendar.clearTime
import com.valmevik.todolist.database.TodolistDatabase
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import draft.TargetSaver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import message.TargetMessages.SaveMessage
import aim.data.AimTemplateRepository
import app.content2.RandomPicker
import aim.template.TodoTemplateMapper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Hilt builds this. Navigation arguments arrive through SavedStateHandle, io runs the database
 * work, RandomPicker supplies buff strings and repo records template use.
 */
@HiltViewModel
class AimCreateViewModel @Inject constructor(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val aimSentenceGetter: RandomPicker,
    private val repo: AimTemplateRepository
) : ViewModel() {

    companion object {
        /**
         * The caller puts the goal to edit, a template and a flag under these keys, and the model
         * reads each one once at construction.
         */
        const val KEY_EDIT_TARGET = "key_edit_target"
        const val KEY_TARGET_TEMPLATE = "key_target_template"
        const val KEY_JUMP_TO_DETAIL_PAGE = "key_jump_to_detail_page"
    }

    private val editTarget: Target? = savedStateHandle[KEY_EDIT_TARGET]
    private val targetTemplate: GetTargetTemplateResponse.TargetTemplate? = savedStateHandle[KEY_TARGET_TEMPLATE]
    /**
     * Defaults to true when the caller did not set the flag.
     */
    private val jumpToDetailPage: Boolean = savedStateHandle[KEY_JUMP_TO_DETAIL_PAGE] ?: true

    /**
     * isAdd and isEdit are exact opposites and cannot change for this instance, so every add/edit
     * branch below agrees.
     */
    private val isAdd get() = editTarget == null
    val isEdit get() = editTarget != null
    private var ready: Boolean = true

//region StateFlow和SharedFlow定义
    private val _buff = MutableStateFlow("")
    /**
     * Only init and Generate emit to these field flows, so typing through the updaters is not
     * echoed back into the fields.
     */
    val buff = _buff.asStateFlow()

    private val _title = MutableStateFlow("")
    val title = _title.asStateFlow()

    /**
     * The add or edit draft flow is picked once, and its pairs are wrapped as AddData or EditData.
     */
    private val source: Flow<State> = if (isAdd) {
        TargetSaver.addDraft(application).map { State.AddData(it.first, it.second) }
    } else {
        TargetSaver.editDraft(application).map { State.EditData(it.first, it.second) }
    }
    // Data State
    private val _state: StateFlow<State> = source
        .map { state ->
            val original = editTarget
            // loadedMileposts is read on each emission. Before init has loaded it, the baseline is
            // an empty list, so any draft milestones count as a change.
            if (state is State.EditData && original != null) {
                // 与编辑前的数据比较，判断是否有修改
                state.copy(
                    hasChanged = isTargetChanged(
                        original to (loadedMileposts ?: emptyList()),
                        state.target to state.mileposts
                    )
                )
            } else {
                state
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Initial)
    /**
     * With WhileSubscribed, value stays State.Initial, with an empty target, until a subscriber
     * makes source emit. Save and the updaters read this value.
     */
    val state get() = _state

    // Result State
    private val _saveResult = MutableStateFlow<SaveResult>(SaveResult.Idle)
    /**
     * Stays Idle until doAddOrUpdate finishes. A screen that subscribes late still sees the last
     * result.
     */
    val saveResult: StateFlow<SaveResult> = _saveResult.asStateFlow()
    private val _intent = MutableSharedFlow<Intent2>()
    private val _event = MutableSharedFlow<Event>()
    /**
     * There is no replay, so a Toast emitted while nothing collects is dropped.
     */
    val event: SharedFlow<Event> = _event.asSharedFlow()

//endregion

    // 编辑前的原始里程碑数据（用于保存时判断被删除的里程碑）
    private var loadedMileposts: List<TargetMilepost>? = null

    // Latest title and buff from the edit fields, so one update keeps the other even before the
    // draft flow has emitted. Null until that field is first updated.
    private var latestTitle: String? = null
    private var latestBuff: String? = null

    init {
        // The edit path first writes an empty draft, then loads the stored milestones on io, then
        // writes the stored goal with them. This resets the edit draft before the stored data goes
        // in.
        viewModelScope.launch {
            if (!isAdd && editTarget != null) {
                // Init state by database data
                saveTarget(Target.createEmpty(), emptyList())
                // 原始里程碑数据
                loadedMileposts = withContext(io) {
                    // The result is also kept as the baseline for hasChanged and for deleting
                    // removed milestones on save.
                    TodolistDatabase.getMilepostsOnce(editTarget.id)
                }
                saveTarget(editTarget, loadedMileposts ?: emptyList())
                // 初始化句子buff
                _buff.emit(editTarget.buff ?: "")
                _title.emit(editTarget.title)
            } else {
                if (targetTemplate == null) {
                    // Init state by default
                    val buff = aimSentenceGetter.pickDifferent("")
                    val initTemplate = Target.createEmpty()
                    initTemplate.buff = buff
                    saveTarget(initTemplate, emptyList())
                    // 初始化句子buff
                    _buff.emit(buff)
                    _title.emit("")
                } else {
                    // 根据模板初始化目标
                    val now = Calendar.getInstance().apply { clearTime() }
                    val stampInSeconds = now.timeInMillis / 1000
                    // endTime example: a timeLimit of 0 or below gives 30 days, so begin +
                    // 2,592,000; a timeLimit of 7 gives begin + 604,800. An empty icon falls back
                    // to a fixed image link and an empty buff to a picked string.
                    val genTarget = Target.create(
                        title = targetTemplate.title,
                        beginTime = stampInSeconds,
                        endTime = stampInSeconds + TimeUnit.DAYS.toSeconds(
                            if (targetTemplate.timeLimit <= 0 ) 30L else targetTemplate.timeLimit.coerceAtLeast(1) * 1L),
                        icon = targetTemplate.icon.takeIf { it.isNotEmpty()}
                            ?:"https://cdn.app.example/attachment/2023/09/04/64f5a8d1b2fbb.png",
                        buff = targetTemplate.buff.takeIf { it.isNotEmpty() }?:(aimSentenceGetter.pickDifferent(""))
                    )
                    // Each template milestone becomes a TargetMilepost tied to the new goal's id;
                    // a null list gives none.
                    val genMilePosts = targetTemplate.mileposts?.map {
                        TargetMilepost(genTarget.id, it)
                   } ?: listOf()

                    saveTarget(
                        target = genTarget,
                        mileposts = genMilePosts,
                    )
                    // 初始化句子buff
                    _buff.emit(genTarget.buff ?: aimSentenceGetter.pickDifferent(""))
                    _title.emit(genTarget.title)
                }
            }
        }
        // UpdateParam goes straight to saveTarget. Save ignores any payload and uses state.value
        // at the time it is handled.
        _intent.observe(viewModelScope) {
            when (it) {
                is Intent2.UpdateParam -> saveTarget(it.target, it.mileposts)
                is Intent2.Swap -> doSwap(it.srcPosition, it.targetPosition)
                Intent2.Save -> {
                    val value = state.value
                    val target = value.target
                    doAddOrUpdate(target, value.mileposts)
                    // Reported after doAddOrUpdate returns, even when validation rejected the
                    // save, with the title as "from".
                    UserEventReporter.reportEvent(
                        "target_newtarget_save_touch",
                        values = HashMap<String, String>().apply { put("from", target.title) }
                    )
                }
                Intent2.Generate -> {
                    // Starting from latestBuff makes the new pick differ from what the field shows
                    // even before the draft has caught up. Going through saveLatestEdits keeps a
                    // pending title edit.
                    val buff = aimSentenceGetter.pickDifferent(latestBuff ?: state.value.target.buff ?: "")
                    latestBuff = buff
                    saveLatestEdits()
                    _buff.emit(buff)
                }
            }
        }
    }

    //region private
    /**
     * 只有点击保存才会提交目标并存入数据库
     */
    private suspend fun addTargetAndMilepostsIntoDatabase(
        target: Target,
        mileposts: List<TargetMilepost>
    ): Boolean {
        if (isAdd) {
            TodolistDatabase.insertTargets(target)
            TodolistDatabase.insertMileposts(*mileposts.toTypedArray())
            // 使用模板时，同时生成模板中的待办
            val todos = targetTemplate?.todos?.map { template ->
                TodoTemplateMapper.toTodoBeanForTarget(template, target)
            }
            if (todos != null) {
                TodolistDatabase.insertTodoBeans(*todos.toTypedArray())
            }
            return true
        }

        TodolistDatabase.updateTargets(target)

        // 判断删除的milepost
        loadedMileposts?.forEach { loaded ->
            // 原始的milepost不在更新项中时，删除此原始milepost
            if (mileposts.none {loaded.title == it.title}) {
                TodolistDatabase.deleteMileposts(loaded)
            }
        }

        // All current milestones are then saved, new and existing alike.
        TodolistDatabase.saveMileposts(*mileposts.toTypedArray())
        return true
    }

    /**
     * Rules are checked in order and the first failure wins: a blank title is reported even with 9
     * milestones. An endTime of 0 skips the order check, while begin 100 with end 50 gives
     * Completed.
     */
    private fun validate(target:Target, mileposts: List<TargetMilepost>): SaveMessage? {
        if (target.title.isBlank()) return SaveMessage.BlankTitle
        if (target.beginTime == 0L) return SaveMessage.ZeroProgress
        if (target.endTime == -1L) return SaveMessage.Unlimited
        if (target.endTime > 0L) {
            if (target.beginTime >= target.endTime) {
                return SaveMessage.Completed
            }
        }
        if (target.buff.isNullOrBlank()) return SaveMessage.BuffEmpty
        return if (mileposts.size > 8) SaveMessage.TooManyMileposts else null
    }
    /**
     * A lighter check for drafts: a blank title, a zero beginTime or an empty buff pass, so a
     * half-filled form still saves. The order check runs only when both times are set, and more
     * than 8 milestones is still refused.
     */
    private fun checkLimits(target: Target, mileposts: List<TargetMilepost>): SaveMessage? {
        if (target.beginTime != 0L && target.endTime > 0L) {
            if (target.beginTime >= target.endTime) {
                return SaveMessage.Completed
            }
        }
        return if (mileposts.size > 8) SaveMessage.TooManyMileposts else null
    }

    /**
     * On a validation failure only a Toast is sent and saveResult stays as it was.
     */
    private suspend fun doAddOrUpdate(target: Target, mileposts: List<TargetMilepost>) {
        val error = validate(target, mileposts)
        if (error != null) {
            sendEvent(Event.Toast(error.text))
            return
        }
        // Template use is recorded before the database write.
        targetTemplate?.let {
            repo.useTemplate(it.id)
        }
        val success = withContext(io) {
            addTargetAndMilepostsIntoDatabase(target, mileposts)
        }
        if (success) {
            UserEventReporter.reportEvent("target_newtarget_save")

            //保存完成后清空保存内存缓存
            saveTarget(Target.createEmpty(), emptyList())

            // save success
            _saveResult.update {
                // notifyDataChanged is true only when the title or icon differs from the goal
                // being edited.
                if(isAdd) SaveResult.AddResult(true, target.id) else SaveResult.UpdateResult(
                    true,
                    editTarget?.title != target.title || editTarget?.icon != target.icon)
            }
        } else {
            // save failed
            sendEvent(Event.Toast(if(isAdd) SaveMessage.AddFailed.text else SaveMessage.UpdateFailed.text))
            _saveResult.update {
                if(isAdd) SaveResult.AddResult(false, target.id) else SaveResult.UpdateResult(false, false)
            }
        }
    }

    /**
     * A rejected change leaves the draft untouched, so state keeps its previous values.
     */
    private suspend fun saveTarget(target: Target, mileposts: List<TargetMilepost>) {
        val error = checkLimits(target, mileposts)
        if (error != null) {
            sendEvent(Event.Toast(error.text))
            return
        }
        if (isAdd) {
            TargetSaver.saveAddDraft(application, target, mileposts)
        } else {
            TargetSaver.saveEditDraft(application, target, mileposts)
        }
    }

    private fun isTargetChanged(
        first: Pair<Target, List<TargetMilepost>>,
        second: Pair<Target, List<TargetMilepost>>
    ): Boolean {
        val target1 = first.first
        val milepost1 = first.second

        val target2 = second.first
        val milepost2 = second.second

        // Relies on Target's own equality for the goal fields.
        if (target1 != target2) return true

        // 比较两个列表
        if (milepost1.size != milepost2.size) return true

        // 逐个元素比较
        for (i in milepost1.indices) {
            // Order matters, so the same milestones in a new order count as a change and a swap
            // marks an edit as changed.
            if (milepost1[i] != milepost2[i]) {
                return true
            }
        }
        // 两个列表相同
        return false
    }

    /**
     * Unsaved changes: an edited goal that differs from the stored one, or a new goal with a title
     * or milestones.
     */
    fun isDirty(): Boolean = when (val current = state.value) {
        is State.EditData -> current.hasChanged
        is State.AddData -> current.target.title.isNotBlank() || current.mileposts.isNotEmpty()
        // Nothing counts as dirty before any draft has emitted.
        State.Initial -> false
    }

    fun isMilepostFull() : Boolean {
        // Matches the cap of 8 in validate and checkLimits, so a ninth milestone would be refused.
        return state.value.mileposts.size >= 8
    }
//endregion

//region internal

    private suspend fun sendEvent(e: Event) {
        _event.emit(e)
    }

    fun sendIntent(intent: Intent2): Job {
        // The returned Job lets a caller wait until the intent has been emitted.
        return viewModelScope.launch { _intent.emit(intent) }
    }

    fun updateBuffParam(buff: String) {
        // Remembering the last value means a later title update does not overwrite this buff with
        // the draft's older one.
        latestBuff = buff
        viewModelScope.launch { saveLatestEdits() }
    }
    fun updateTitleParam(title: String) {
        latestTitle = title
        viewModelScope.launch { saveLatestEdits() }
    }

    private suspend fun saveLatestEdits() {
        // Edits go onto copyTarget and not onto the Target held by state.
        val copyTarget = state.value.target.copy()
        latestTitle?.let { copyTarget.title = it }
        latestBuff?.let { copyTarget.buff = it }
        saveTarget(copyTarget, state.value.mileposts)
    }

    private fun doSwap(srcPosition: Int, targetPosition: Int) {
        // Example: [A, B, C] with src 0 and target 2 removes A to give [B, C], then inserts it at
        // 2 to give [B, C, A].
        viewModelScope.launch {
            val newTarget = state.value.target
            val newMileposts = state.value.mileposts.map { it.copy() }.toMutableList()
            val removedItem = newMileposts.removeAt(srcPosition)
            newMileposts.add(targetPosition, removedItem)
            // Each milestone's sort is reset to its new index, 0 to n-1.
            newMileposts.mapIndexed { index, targetMilepost -> targetMilepost.copy(sort = index) }
                .let {
                    saveTarget(newTarget, it)
                }
        }
    }
//endregion

//region sealed class and interface
    sealed interface Intent2 {
        /**
         * Generate picks a new buff, Swap moves a milestone, UpdateParam replaces the draft, and
         * Save validates and stores.
         */
        object Generate : Intent2
        data class Swap(val srcPosition: Int, val targetPosition: Int) : Intent2
        data class UpdateParam(
            val target: Target,
            val mileposts: List<TargetMilepost>,
        ) : Intent2
        object Save : Intent2
    }

    sealed interface Event {
        /**
         * text may be null when a SaveMessage has none.
         */
        data class Toast(val text: String?) : Event
    }


    /**
     * AddResult carries the new goal's id; UpdateResult tells the caller whether the title or icon
     * changed.
     */
    interface SaveResult {
        /**
         * @param success 是否成功
         * @param targetId targetId
         */
        data class AddResult(val success: Boolean, val targetId: String): SaveResult
        /**
         * @param success 是否成功
         * @param notifyDataChanged 是否需要通知数据变化
         */
        data class UpdateResult(val success: Boolean, val notifyDataChanged: Boolean): SaveResult
        object Empty: SaveResult
        object Idle: SaveResult
    }

    sealed class State(
        open val target: Target = Target.createEmpty(),
        open val mileposts: List<TargetMilepost> = emptyList(),
    ) {
        /**
         * Initial uses the defaults: an empty goal with no milestones.
         */
        object Initial : State()
        data class AddData(
            override val target: Target,
            override val mileposts: List<TargetMilepost>,
        ) : State()
        data class EditData(
            override val target: Target,
            override val mileposts: List<TargetMilepost>,
            val hasChanged: Boolean = false,
        ) : State()
    }
//endregion



}

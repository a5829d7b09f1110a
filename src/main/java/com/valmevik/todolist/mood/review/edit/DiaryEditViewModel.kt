/*
 * Backs a diary editing screen that either creates an entry from an optional template or edits an
 * existing entry, both passed in through SavedStateHandle. UI calls go through dispatchAction into
 * a shared flow that one coroutine started in init collects, so actions are handled one at a time,
 * in order, against the mutable state flows for edit, category, page and keyboard state. init
 * starts that collector, then seeds the experience and page state, then loads the first page of
 * tag categories. Saving runs the content, image and review commit steps, reports finish events,
 * sends the request on the IO dispatcher and answers through one-shot UiEvents. Once a save
 * succeeds, later edits and saves are ignored.
 */
package com.valmevik.todolist.mood.review.edit

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogUtils
import api.TodoNetHelper
import app.mood.dialog.MoodsCache
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.ui.UserEventReporter
import com.google.gson.Gson
import com.valmevik.todolist.mood.review.DiaryTemplate
import com.valmevik.todolist.mood.review.MoodTemplate
import com.valmevik.todolist.mood.review.ReviewTemplate
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.network.entities.responses.mood.DiaryTag
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.network.entities.responses.mood.isEffectiveType
import kotlinx.coroutines.flow.emitAll
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import mood.MoodHelper

/**
 * Hilt builds this with the saved navigation arguments, an IO dispatcher used for network and
 * commit work, and the Application.
 */
@HiltViewModel
class DiaryEditViewModel
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) internal val ioDispatcher: CoroutineDispatcher,
    internal val application: Application
) : ViewModel() {

    // SavedStateHandle keys read once, when the view model is constructed; callers must store
    // values under exactly these strings.
    companion object {
        const val ExperienceKey = "KEY_EXPERIENCE"
        const val TemplateKey = "KEY_TEMPLATE"
        const val CreateTimeKey = "KEY_CREATE_TIME"
    }

    // Snapshot the editor renders; canSave is recomputed by isExperienceChanged on each content
    // edit, and isSaving blocks applyExperience and repeat saves while a save is in flight.
    data class EditState(
        val canSave: Boolean = false,
        val experience: Experience = Experience.createEmpty(),
        val selectedTags: List<Dress> = emptyList(),
        val isSaving: Boolean = false,
        val isUsingMoodTemplate: Boolean = false
    )

    // Which editor the screen shows; it starts as Loading and is set by initialize,
    // loadExperience, the Back and Dismiss actions or an explicit UpdatePageState.
    sealed interface PageState {

        /**
         * 页面正在loading
         */
        object Loading : PageState

        /**
         * Target of Back or Dismiss from MoodDiary or ReviewDiary when nothing blocks leaving.
         */
        object Editing : PageState

        /**
         * Set when no template and no existing experience were passed in.
         */
        object Creating : PageState

        /**
         * 当前页面在编辑心情日记
         */
        object MoodDiary : PageState

        /**
         * 当前界面在编辑复盘日记
         */
        object ReviewDiary : PageState
    }

    // page counts pages already loaded, and loadMoreCategories stops once it reaches 1; canSave
    // here tracks only whether the selected tags differ from the tags baseline.
    data class CategoryState(
        val page: Int = 0,
        val isLoading: Boolean = false,
        val canSave: Boolean = false,
        val categories: List<Category> = emptyList()
    )

    // One titled group of dresses whose cid matched a category's id in the network response.
    data class Category(
        val category: String,
        val dresses: List<Dress>
    )

    // Every user intent the collector in init handles; each is processed only after the previous
    // one returns, because the collector handles them sequentially.
    sealed interface DiaryEditAction {

        data class AddCategory(val dress: Dress) : DiaryEditAction

        data class DelCategory(val dress: Dress) : DiaryEditAction

        data class AddImages(val images: List<String>) : DiaryEditAction

        data class DelImage(val image: String) : DiaryEditAction

        data class UpdateExperience(val experience: Experience) : DiaryEditAction

        data class UpdateKeyboardHeight(val keyboardHeight: Int) : DiaryEditAction

        data class UpdatePageState(val pageState: PageState) : DiaryEditAction

        object ReloadTemplates : DiaryEditAction

        data class UpdateContentWithMoodTemplate(
            val templateId: Long,
            val content: String
        ) : DiaryEditAction

        object Save : DiaryEditAction

        object Retry : DiaryEditAction

        object Dismiss : DiaryEditAction

        object Back : DiaryEditAction
    }

    // One-shot messages to the UI; the flow has no replay, so an event emitted while nothing
    // collects is lost.
    sealed interface UiEvent {

        data class ToastNetworkError(val message: String? = null) : UiEvent

        object Updated : UiEvent

        object Created : UiEvent

        object ContentHandled : UiEvent

        object TooManyTags : UiEvent
    }

    // Present only in edit mode; it is also the baseline isExperienceChanged compares every edit
    // against.
    private val experience: Experience? = savedStateHandle.get<Experience>(ExperienceKey)

    // Template the entry is created from, if any; its title also feeds the finish analytics in
    // saveExperience.
    private val template: DiaryTemplate? = savedStateHandle[TemplateKey]

    // Falls back to the construction time, which initExperienceFromTemplate formats into date and
    // recordTime.
    private val createTime: Long = savedStateHandle[CreateTimeKey] ?: System.currentTimeMillis()

    // Baseline for the category canSave flag; it starts empty and only refreshTags assigns it.
    private var tags: List<DiaryTag> = emptyList()

    // Set after a successful save; from then on applyExperience and saveExperience return at once.
    private var saved: Boolean = false

    private val mutablePageState: MutableStateFlow<PageState> =
        MutableStateFlow(PageState.Loading)

    val pageStateFlow: StateFlow<PageState> = mutablePageState.asStateFlow()

    // isUsingMoodTemplate starts true whenever a template or an existing experience was supplied.
    private val mutableEditState: MutableStateFlow<EditState> =
        MutableStateFlow(EditState(isUsingMoodTemplate = template != null || experience != null))

    val editState: StateFlow<EditState> = mutableEditState.asStateFlow()

    private val mutableCategoryState: MutableStateFlow<CategoryState> =
        MutableStateFlow(CategoryState())

    val categoryState: StateFlow<CategoryState> = mutableCategoryState.asStateFlow()

    // Started eagerly on the view model scope and collected on the IO dispatcher, so readers see
    // an empty list until moodTemplateFlow emits.
    val templates: StateFlow<List<MoodTemplate>> = flow {
        emitAll(moodTemplateFlow())
    }.flowOn(ioDispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    // No replay and no buffer: emit suspends until the collector in init takes the action, and
    // emissions made with no subscriber are dropped.
    private val actions: MutableSharedFlow<DiaryEditAction> = MutableSharedFlow()

    private val uiEvents: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEventFlow = uiEvents.asSharedFlow()

    private val mutableKeyboardHeight: MutableStateFlow<Int> = MutableStateFlow(0)
    val keyboardHeight: StateFlow<Int> = mutableKeyboardHeight.asStateFlow()

    // True only when an existing experience was passed in, meaning the screen edits rather than
    // creates.
    val isEditing: Boolean
        get() = experience != null

    init {
        // The collector is launched before initialize() runs, because initialize dispatches
        // UpdateExperience and a shared flow with no replay would drop it if no one were
        // subscribed yet.
        viewModelScope.launch {
            actions.collect {
                when (it) {
                    DiaryEditAction.Back -> {
                        // Back only does something inside a diary editor; from Loading, Creating
                        // or Editing it is ignored here.
                        when (mutablePageState.value) {
                            PageState.Loading,
                            PageState.Creating -> {
                                // do nothing
                            }

                            PageState.Editing -> {
                                // do nothing
                            }

                            PageState.MoodDiary,
                            PageState.ReviewDiary -> {
                                // Only review diaries carry reviewContent, so for a mood diary
                                // this is false and Back always returns to Editing; for a review
                                // diary, any filled field title sends ContentHandled instead of
                                // leaving.
                                val hasChanged = editState.value.experience.reviewContent
                                    ?.let { content -> hasNonEmptyContent(content) } ?: false

                                if (hasChanged) {
                                    pushUiEvent(UiEvent.ContentHandled)
                                } else {
                                    setPageState(PageState.Editing)
                                }
                            }
                        }
                    }

                    // Dismiss, unlike Back, leaves a diary editor for Editing without checking for
                    // entered content.
                    DiaryEditAction.Dismiss -> {
                        when (mutablePageState.value) {
                            PageState.Creating -> {
                                // do nothing
                            }

                            PageState.Editing -> {
                                // do nothing
                            }

                            PageState.MoodDiary,
                            PageState.ReviewDiary -> {
                                setPageState(PageState.Editing)
                            }

                            PageState.Loading -> {
                                // do nothing
                            }
                        }
                    }

                    is DiaryEditAction.AddCategory -> {
                        toggleCategory(it.dress)
                    }

                    is DiaryEditAction.AddImages -> {
                        // Only http or https strings are passed to SucaiCache, but every string,
                        // local paths included, is appended to the images.
                        it.images.forEach {
                            if (isUrl(it)) {
                                SucaiCache.addDiarySucaiImage(it)
                            }
                        }
                        updateImages(it.images)
                    }

                    is DiaryEditAction.DelCategory -> {
                        removeCategory(it.dress)
                    }

                    is DiaryEditAction.DelImage -> {
                        removeImage(it.image)
                    }

                    is DiaryEditAction.UpdateExperience -> {
                        applyExperience(it.experience)
                    }

                    DiaryEditAction.ReloadTemplates -> {
                        // do nothing
                    }

                    is DiaryEditAction.UpdateContentWithMoodTemplate -> {
                        updateContentWithTime(
                            templateId = it.templateId,
                            content = it.content
                        )
                    }

                    is DiaryEditAction.UpdateKeyboardHeight -> {
                        setKeyboardHeight(keyboardHeight = it.keyboardHeight)
                    }

                    is DiaryEditAction.UpdatePageState -> {
                        setPageState(it.pageState)
                    }

                    DiaryEditAction.Retry -> {
                        saveExperience()
                    }

                    DiaryEditAction.Save -> {
                        saveExperience()
                    }
                }
            }
        }

        initialize()

        // Launched separately so the category request does not hold up the action collector.
        viewModelScope.launch {
            loadMoreCategories()
        }
    }

    // Returns the launched Job; the action waits in it until the collector takes it, so calling
    // this never blocks the caller.
    fun dispatchAction(action: DiaryEditAction): Job = viewModelScope.launch {
        actions.emit(action)
    }

    // Launched rather than emitted inline so callers, including the action collector, do not
    // suspend until the UI collects the event.
    private fun pushUiEvent(event: UiEvent): Job = viewModelScope.launch { uiEvents.emit(event) }

    // Appends the new images after the current ones and caps the list at nine, keeping the oldest.
    // For example, 7 current plus 4 new gives 11, so only the first 9 are kept and TooManyTags is
    // sent.
    private suspend fun updateImages(images: List<String>) {
        val currentFiles = editState.value.experience.images
        val newFiles = currentFiles + images
        val finalFiles = if (newFiles.size > 9) {
            pushUiEvent(UiEvent.TooManyTags)
            newFiles.subList(0, 9)
        } else {
            newFiles
        }

        // canSave is recomputed against the original experience, so adding and then removing the
        // same image leaves it false again in edit mode.
        mutableEditState.update { temp ->
            val newExperience = temp.experience.copy(images = finalFiles)
            val isExperienceChanged = isExperienceChanged(
                oldOne = experience,
                newOne = newExperience
            )
            temp.copy(canSave = isExperienceChanged, experience = newExperience)
        }
    }

    // Removes only the first entry equal to the given string; a path that is not in the list
    // leaves it unchanged, though canSave is still recomputed.
    private suspend fun removeImage(image: String) {
        val currentFiles = editState.value.experience.images.toMutableList()
        currentFiles.remove(image)

        mutableEditState.update { temp ->
            val newExperience = temp.experience.copy(images = currentFiles)
            val isExperienceChanged = isExperienceChanged(
                oldOne = experience,
                newOne = newExperience
            )
            temp.copy(canSave = isExperienceChanged, experience = newExperience)
        }
    }

    // Replaces the text body and template id and marks the template as in use; canSave is not
    // recomputed here.
    private suspend fun updateContentWithTime(templateId: Long, content: String) {

        mutableEditState.update {
            it.copy(
                experience = it.experience.copy(
                    content = content,
                    templateId = templateId
                ),
                isUsingMoodTemplate = true
            )
        }
    }

    // Runs synchronously from init for new entries. The experience is applied through the action
    // flow, so it lands in editState only when the collector handles it, while the page state is
    // set at once. Date and recordTime always come from createTime.
    private fun initExperienceFromTemplate(
        createTime: Long,
        template: DiaryTemplate?
    ) {
        if (template == null) {
            val prev = editState.value

            val experience = prev.experience.copy(
                date = MoodHelper.formatDate(createTime),
                recordTime = MoodHelper.formatDateTime(createTime)
            )

            dispatchAction(DiaryEditAction.UpdateExperience(experience))
            setPageState(PageState.Creating)
        } else {
            when (template) {
                is MoodTemplate -> {
                    val prev = editState.value

                    val experience = prev.experience.copy(
                        date = MoodHelper.formatDate(createTime),
                        recordTime = MoodHelper.formatDateTime(createTime),
                        content = template.content,
                        templateId = template.id,
                        type = template.typeCode
                    )

                    dispatchAction(DiaryEditAction.UpdateExperience(experience))
                    setPageState(PageState.MoodDiary)
                }

                is ReviewTemplate -> {
                    // The review template body is JSON parsed into a tree; each second-level
                    // item's title moves into hint and the title is cleared. This makes a fresh
                    // template count as empty for hasNonEmptyContent, which looks only at those
                    // second-level titles.
                    val content = Gson().fromJson(
                        template.content,
                        ReviewTemplateContent::class.java
                    ).apply {
                        this.data.forEach {
                            it.data.forEach {
                                it.hint = it.title
                                it.title = ""
                            }
                        }
                    }

                    val prev = editState.value

                    val experience = prev.experience.copy(
                        date = MoodHelper.formatDate(createTime),
                        recordTime = MoodHelper.formatDateTime(createTime),
                        reviewContent = content,
                        templateId = template.id,
                        type = template.typeCode
                    )

                    dispatchAction(DiaryEditAction.UpdateExperience(experience))
                    setPageState(PageState.ReviewDiary)
                }
            }
        }
    }

    // Adds the dress as a tag if no current tag has an icon equal to its cover, otherwise removes
    // that tag, so calling it twice with the same dress restores the list. Both the edit state and
    // the category canSave flag are updated.
    private suspend fun toggleCategory(dress: Dress) {
        val prev = editState.value
        val experience = prev.experience
        val selectedTags = experience.tags.toMutableList()

        // Tags are matched to dresses by icon against cover, not by title, so two dresses sharing
        // a cover count as one tag.
        val index = selectedTags.indexOfFirst {
            it.icon == dress.cover
        }

        if (index == -1) {
            selectedTags.add(DiaryTag(title = dress.title, icon = dress.cover))
        } else {
            selectedTags.removeAt(index)
        }

        val newExperience = experience.copy(tags = selectedTags)
        // The lambda's prev shadows the outer one, and this.experience is the constructor-time
        // experience, not the local copy.
        mutableEditState.update { prev ->
            val isExperienceChanged = isExperienceChanged(this.experience, newExperience)
            prev.copy(
                canSave = isExperienceChanged,
                experience = newExperience,
                selectedTags = mapSelectedDresses(
                    categories = categoryState.value.categories,
                    tags = selectedTags
                )
            )
        }

        // The category flag compares against the tags baseline, not the original experience, so it
        // can differ from EditState.canSave.
        mutableCategoryState.update { temp ->
            val isSyncChanged = isTagsChanged(
                oldTags = tags,
                newTags = selectedTags
            )
            temp.copy(canSave = isSyncChanged)
        }
    }

    // Same as toggleCategory but only ever removes; a dress whose cover matches no tag leaves the
    // tags unchanged, though both canSave flags are still recomputed.
    private suspend fun removeCategory(dress: Dress) {
        val prev = editState.value
        val experience = prev.experience
        val selectedTags = experience.tags.toMutableList()

        val index = selectedTags.indexOfFirst {
            it.icon == dress.cover
        }

        if (index != -1) {
            selectedTags.removeAt(index)
        }

        val newExperience = experience.copy(tags = selectedTags)

        mutableEditState.update { temp ->
            val isExperienceChanged = isExperienceChanged(
                oldOne = this.experience,
                newOne = newExperience
            )
            temp.copy(
                canSave = isExperienceChanged,
                experience = newExperience,
                selectedTags = mapSelectedDresses(
                    categories = categoryState.value.categories,
                    tags = selectedTags
                )
            )
        }

        mutableCategoryState.update { temp ->
            val isSyncChanged = isTagsChanged(
                oldTags = tags,
                newTags = selectedTags
            )
            temp.copy(canSave = isSyncChanged)
        }
    }

    // Replaces the whole experience with the given one, recomputing canSave and the selected
    // dresses from the currently loaded categories.
    private suspend fun applyExperience(experience: Experience) {
        // While a save is running or after one succeeded, incoming edits are dropped so the saved
        // content cannot change under the request.
        if (editState.value.isSaving) {
            // do nothing
            return
        }
        if (saved) {
            // do nothing
            return
        }

        mutableEditState.update { prev ->
            val isExperienceChanged = isExperienceChanged(
                oldOne = this.experience,
                newOne = experience
            )

            val selectedTags = mapSelectedDresses(
                categories = categoryState.value.categories,
                tags = experience.tags
            )

            prev.copy(
                canSave = isExperienceChanged,
                experience = experience,
                selectedTags = selectedTags
            )
        }
    }

    // Loads one page of ten dresses under "cateicon" and groups them by category. The isLoading
    // flag guards against overlap; the page check means only page 1 is ever fetched.
    private suspend fun loadMoreCategories() {
        val prev = categoryState.value

        if (prev.isLoading) {
            // don't repeat loading
            return
        }

        if (prev.page >= 1) {
            return
        }

        mutableCategoryState.update { it.copy(isLoading = true) }

        // A null response is treated like an empty one, so loading still finishes with isLoading
        // false and page advanced.
        val response = withContext(ioDispatcher) {
            TodoNetHelper
                .getDressListWithCategory("cateicon", prev.page + 1, 10)
        }

        val categories = response?.first ?: emptyList()
        val dresses = response?.second ?: emptyList()

        val categoryGroup = mutableListOf<Category>()
        // Grouping happens only when dresses came back; with no dresses, categories are not added
        // even if the response listed some. For example, categories with ids 1 and 2 and dresses
        // with cid 1, 1, 2 yield groups of two and one dress, and a dress whose cid matches no
        // category is left out.
        if (dresses.isNotEmpty()) {
            categories.forEach { category ->
                val categoryDresses = mutableListOf<Dress>()
                dresses.forEach { dress ->
                    if (dress.cid == category.categoryId) {
                        categoryDresses.add(dress)
                    }
                }
                categoryGroup.add(
                    Category(
                        category = category.title,
                        dresses = categoryDresses
                    )
                )
            }
        }

        // Built from the snapshot taken before the request, not the current state.
        val allCategories = prev.categories + categoryGroup

        mutableCategoryState.update {
            it.copy(
                categories = allCategories,
                isLoading = false,
                page = prev.page + 1
            )
        }

        // Selected dresses are remapped once categories exist, because tags applied before loading
        // could not be matched to any dress.
        mutableEditState.update { temp ->
            temp.copy(
                selectedTags = mapSelectedDresses(
                    categories = allCategories,
                    tags = editState.value.experience.tags
                )
            )
        }
    }

    // Resets the experience's tags to the tags baseline and recomputes canSave and the selected
    // dresses from it.
    private suspend fun syncTags() {
        mutableEditState.update {
            val newExperience = it.experience.copy(
                tags = tags
            )
            val isExperienceChanged = isExperienceChanged(
                oldOne = this.experience,
                newOne = newExperience
            )
            it.copy(
                canSave = isExperienceChanged,
                experience = newExperience,
                selectedTags = mapSelectedDresses(
                    categories = categoryState.value.categories,
                    tags = tags
                )
            )
        }
    }

    // Takes the current tags as the new baseline, so the category canSave flag goes back to false
    // until the tags differ again.
    private suspend fun refreshTags() {
        tags = editState.value.experience.tags
        mutableCategoryState.update { it.copy(canSave = false) }
    }

    // Decides whether Save is enabled. In create mode (oldOne null) anything entered counts:
    // review text, or a non-zero mood, tags, body text or images. In edit mode the entry must
    // differ from the original; for a review diary it must also still contain some review text.
    private fun isExperienceChanged(oldOne: Experience?, newOne: Experience?): Boolean {
        // Example for create mode: mood 0, no tags, empty content, no images and no reviewContent
        // gives false.
        return if (oldOne == null) {
            if (newOne == null) {
                return false
            }
            val reviewContent = newOne.reviewContent
            val hasContent = if (reviewContent != null) {
                hasNonEmptyContent(reviewContent)
            } else {
                newOne.mood != 0 || newOne.tags.isNotEmpty() || newOne.content.isNotEmpty() || newOne.images.isNotEmpty()
            }
            hasContent
        } else {
            // Example for edit mode: a review diary changed only so that every field title is
            // empty gives false, so clearing all review text cannot be saved.
            val reviewContent = newOne?.reviewContent
            val changed = oldOne != newOne
            val hasContent = changed && (
                if (reviewContent != null) {
                    hasNonEmptyContent(reviewContent)
                } else {
                    true
                }
                )
            hasContent
        }
    }

    // Copies the review tree node by node, since a data class copy is shallow; later in-place
    // changes to the editable tree, such as pruneEmptyContent reassigning data, then do not reach
    // the constructor-held experience.
    private fun copyContent(content: ReviewTemplateContent): ReviewTemplateContent {
        return content.copy(
            data = content.data.map { copyContent(it) }
        )
    }

    // Puts a deep-copied version of an existing entry into the edit state without touching
    // canSave; the page is switched only for effective types, type 0 meaning mood diary and any
    // other effective type meaning review diary, otherwise it stays as it was.
    fun loadExperience(experience: Experience) {
        mutableEditState.update {
            val content = experience.reviewContent?.let {
                copyContent(it)
            }
            it.copy(
                experience = experience.copy(
                    reviewContent = content
                )
            )
        }

        if (experience.isEffectiveType()) {
            if (experience.type == 0) {
                setPageState(PageState.MoodDiary)
            } else {
                setPageState(PageState.ReviewDiary)
            }
        }
    }

    internal fun isUrl(image: String): Boolean {
        return image.startsWith("http://") || image.startsWith("https://")
    }

    // Flattens every category's dresses into one list and returns, in tag order, the first dress
    // whose cover equals each tag's icon. Tags with no matching dress are dropped, so before
    // categories load this returns an empty list.
    private fun mapSelectedDresses(
        categories: List<Category>,
        tags: List<DiaryTag>
    ): List<Dress> {
        val dresses = categories
            .map { it.dresses }
            .fold(emptyList<Dress>()) { acc, current ->
                acc + current
            }
        val selectedDresses = tags.mapNotNull { tag ->
            dresses.find { dress ->
                dress.cover == tag.icon
            }
        }
        return selectedDresses
    }

    private fun setKeyboardHeight(keyboardHeight: Int) {
        mutableKeyboardHeight.update {
            keyboardHeight
        }
    }

    private fun setPageState(pageState: PageState) {
        mutablePageState.update { pageState }
    }

    // In create mode this also receives the template; in edit mode any template is not applied.
    private fun initialize() {
        if (experience == null) {
            initExperienceFromTemplate(createTime, template)
        } else {
            loadExperience(experience)
        }
    }

    // Commits and sends the current experience and then reports the outcome through UiEvents. It
    // needs canSave true, no save in progress and no earlier successful save.
    private suspend fun saveExperience() {
        LogUtils.logVerboseWithTag("INAN_REVIEW", "${editState.value}")
        if (!editState.value.canSave) return
        if (editState.value.isSaving) return
        if (saved) return

        // isSaving is set before the delay so that edits and repeat saves arriving meanwhile are
        // rejected.
        mutableEditState.update { it.copy(isSaving = true) }

        // Waits a second before reading the experience, so the saved content is whatever editState
        // holds after that wait.
        delay(1000)

        val updatedExperience = editState.value.experience

        // The commit step mutates updatedExperience itself, including its images, so the request
        // below sends the committed values.
        val tagsChanged = handleElementsCommit(updatedExperience)
        if (tagsChanged) {
            pushUiEvent(UiEvent.ContentHandled)
        }

        // The diary label and template title sent to the finish reports; with no mood or review
        // template, a fixed placeholder name is used.
        val type = if (updatedExperience.type == 0) "心情日记" else "复盘模板"
        val templateName = (template as? MoodTemplate)?.title
            ?: (template as? ReviewTemplate)?.title
            ?: "无模板"

        UserEventReporter.reportDiaryFinish(
            type = type,
            name = templateName,
            mood = MoodsCache.findMoodById(updatedExperience.mood).title
        )

        UserEventReporter.reportEvent(
            event = "my_diary_detail_finish_touch",
            values = mapOf(
                "diary" to if (updatedExperience.type == 0) "心情" else "复盘",
                "template" to (
                    (template as? MoodTemplate)?.title
                        ?: (template as? ReviewTemplate)?.title
                        ?: "无模板"
                    )
            )
        )

        // save updated or new experience
        val updateExperienceResult = withContext(ioDispatcher) {
            saveExperienceRequest(updatedExperience)
        }

        LogUtils.logVerboseWithTag("INAN_REVIEW", "updateExperienceResult: $updateExperienceResult")

        // isSaving is cleared on every outcome, but saved is set only on code 200, so a failed
        // save can be retried.
        mutableEditState.update { it.copy(isSaving = false) }

        // A null result gets a toast with no message; a non-200 code gets a toast carrying the
        // server message.
        if (updateExperienceResult == null) {
            pushUiEvent(UiEvent.ToastNetworkError())
        } else if (200 != updateExperienceResult.code) {
            pushUiEvent(UiEvent.ToastNetworkError(updateExperienceResult.message))
        } else {
            saved = true
            // A new entry is one with id 0 and a mood set; otherwise Updated is sent, including
            // for a new entry with mood 0.
            if (updatedExperience.id == 0L && updatedExperience.mood != 0) {
                pushUiEvent(UiEvent.Created)
            } else {
                pushUiEvent(UiEvent.Updated)
            }
        }
    }

    // Returns true when the commit changed the content, left an image without url, or replaced the review content.
    private suspend fun handleElementsCommit(uploadedExperience: Experience): Boolean {
        // content holds the text before elementsCommitAction runs, which lets the later comparison
        // detect that the commit rewrote the experience's body.
        val content = uploadedExperience.content
        if (content.isNotEmpty()) {
            withContext(ioDispatcher) {
                elementsCommitAction(
                    this@DiaryEditViewModel,
                    uploadedExperience,
                    content
                )
            }
        }
        val contentChanged = content != uploadedExperience.content

        val results = withContext(ioDispatcher) {
            imageUploadBatch(this@DiaryEditViewModel, uploadedExperience)
        }
        // Any upload without a URL makes the method report a change, even though that image is
        // also dropped below.
        val anyNullUrl = results.any { it.uploadedImageUrl == null }

        // Rebuilds the image list in its original order: an image with an upload result takes the
        // uploaded URL and is dropped when that is null, and an image without a result is kept as
        // it is.
        mutableListOf<String>().apply {
            uploadedExperience.images.forEach { image ->
                val target = results.find {
                    image == it.localImageFilepath
                }
                val url = if (target != null) target.uploadedImageUrl else image
                if (url != null) {
                    this.add(url)
                }
            }
        }.also {
            uploadedExperience.images = it
        }

        val reviewContent = uploadedExperience.reviewContent
        // Pruning runs before the review commit, so removed empty fields are never committed.
        pruneEmptyContent(reviewContent)
        handleReviewElementsCommit(reviewContent)
        // reviewContent was read from the experience before these steps, so this compares against
        // whatever uploadedExperience.reviewContent holds afterwards.
        val reviewSame = reviewContent == uploadedExperience.reviewContent

        return contentChanged || anyNullUrl || !reviewSame
    }

    // Recursively keeps only child nodes whose title is non-empty, rewriting data in place at
    // every level. For example, a section whose fields have titles "a" and "" keeps only "a"; a
    // section with an empty title is removed along with all of its fields.
    private fun pruneEmptyContent(reviewContent: ReviewTemplateContent?) {
        if (reviewContent == null) return

        val effectiveData = mutableListOf<ReviewTemplateContent>()

        // A kept node is pruned before it is added, so its own children are filtered too.
        reviewContent.data.forEach {
            val newItem = if (it.title.isNotEmpty()) {
                pruneEmptyContent(it)
                it
            } else {
                null
            }
            if (newItem != null) {
                effectiveData.add(newItem)
            }
        }

        reviewContent.data = effectiveData
    }

    // Walks the review tree depth first, running ReviewElementsCommit on the IO dispatcher for
    // each node before its children.
    private suspend fun handleReviewElementsCommit(reviewContent: ReviewTemplateContent?) {
        if (reviewContent == null) return

        withContext(ioDispatcher) {
            ReviewElementsCommit(
                viewModel = this@DiaryEditViewModel,
                info = reviewContent
            )
        }

        reviewContent.data.forEach {
            handleReviewElementsCommit(it)
        }
    }

    // List equality, so the same tags in a different order count as changed.
    private fun isTagsChanged(oldTags: List<DiaryTag>, newTags: List<DiaryTag>): Boolean {
        return oldTags != newTags
    }

    // Looks only at the second level of the tree (items inside each section), so text in a
    // section's own title does not count.
    private fun hasNonEmptyContent(content: ReviewTemplateContent): Boolean {
        return content.data.any { item ->
            item.data.any { data ->
                data.title.isNotEmpty()
            }
        }
    }
}

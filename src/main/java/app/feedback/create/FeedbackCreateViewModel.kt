/*
 * Holds the state of a feedback form and submits it. A category list from the repository, the
 * title and content text fields, and private priority and image flows are combined into one
 * uiState StateFlow. Callers send CategoryAction values through dispatchAction, and a collector
 * started in init passes each one to a setter or to doSubmit. doSubmit checks the form, uploads
 * local image files in parallel on the IO dispatcher, submits through the repository and reports
 * outcomes as CategoryEffect values on effects, while submitting is set to true at the start of a
 * submission.
 */
package app.feedback.create

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogUtils.logErrorWithTag
import app.log.LogUtils.logVerboseWithTag
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import api.TodoApiService
import app.response.FeedbackCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import feedback.data.FeedbackApi
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.collections.immutable.toImmutableList
import widget.ext.StringUtils

@HiltViewModel
class FeedbackCreateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: FeedbackApi,
    private val service: TodoApiService,
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * A failed Result is mapped to an empty list, so downstream code always receives a list.
     */
    private val categories: Flow<List<FeedbackCategory>> = repository.getFeedbackCategories()
        .map {
            it.getOrNull() ?: listOf()
        }
        .catch {
            // After an error this flow emits an empty list. Combine waits for every source to
            // emit once, so without it uiState would keep its initial value.
            logErrorWithTag("INAN_FEEDBACK", it)
            emit(listOf())
        }
    val rawTitle = TextFieldState()
    /**
     * snapshotFlow reads the text again whenever the field's snapshot state changes and emits only
     * when the string differs from the last one.
     */
    private val title: Flow<String> = snapshotFlow { rawTitle.text.toString() }

    val rawContent = TextFieldState()
    private val content: Flow<String> = snapshotFlow { rawContent.text.toString() }
    private val images = MutableStateFlow(listOf<String>())
    private val priority = MutableStateFlow(0)

    private fun setImages(images: List<String>) {
        this.images.value = images
    }

    private fun setPriority(priority: Int) {
        this.priority.value = priority
    }

    /**
     * combine emits only after all five sources have emitted once, and the title is stored as
     * contact and the priority as cateId. Until then the value is a default
     * FeedbackCreateUiState(). WhileSubscribed(5000) keeps the sources collected for five seconds
     * after the last subscriber leaves.
     */
    val uiState: StateFlow<FeedbackCreateUiState> = combine(
        categories,
        title,
        content,
        priority,
        images
    ) { list: List<FeedbackCategory>, title: String, content: String, priority: Int, images: List<String> ->
        FeedbackCreateUiState(
            list.toImmutableList(),
            contact = title,
            content = content,
            cateId = priority,
            images = images.toImmutableList()

        )
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            FeedbackCreateUiState()
        )
    private val _submitting = MutableStateFlow(false)
    val submitting = _submitting.asStateFlow()

    /**
     * The checks run in the order content, contact, cateId. The first blank or zero field
     * dispatches an InvalidParameter effect and returns before any coroutine is launched.
     */
    private fun doSubmit() {
        val value = uiState.value
        if (value.content.isBlank()) {
            dispatchEffect(CategoryEffect.InvalidParameter(UiState.ErrorState.INSTANCE))
            return
        }
        if (value.contact.isBlank()) {
            dispatchEffect(CategoryEffect.InvalidParameter(UiState.LoadingState.INSTANCE))
            return
        }

        // A priority of 0, which is also the initial value, is rejected.
        if (value.cateId == 0) {
            dispatchEffect(CategoryEffect.InvalidParameter(UiState.EmptyState.INSTANCE))
            return
        }
        viewModelScope.launch {
            _submitting.value = true
            // Reads uiState again inside the coroutine, hiding the outer value.
            val value = uiState.value

            var msg: String? = null
            // Local images are uploaded in parallel; remote URLs are kept as they are
            val networkImages: List<String> = coroutineScope {
                value.images.map { image ->
                    async(ioDispatcher) {
                        if (image.startsWith("http")) {
                            return@async image
                        }
                        File(image).takeIf { it.exists() }?.let { file ->
                            val networkUpload = service.uploadAvatar(file)
                            // Any response code other than 200 stores its message. A later failing
                            // upload replaces an earlier message, so at most one toast is shown.
                            if (networkUpload?.code != 200) {
                                msg = networkUpload?.message
                            }
                            networkUpload?.data?.fileUrl
                        }
                    }
                }.awaitAll().filterNotNull()
            }
            if (StringUtils.isNotEmpty(msg)) {
                dispatchEffect(CategoryEffect.ShowToast(msg))
            }
            logVerboseWithTag("INAN_FEEDBACK", "value.images=${value.images}, networkImages=${networkImages}")
            // The submission reads priority and the text fields directly rather than from the
            // uiState snapshot.
            val priorityVal = this@FeedbackCreateViewModel.priority.value
            val title = this@FeedbackCreateViewModel.rawTitle.text.toString()
            val feedbackContent = this@FeedbackCreateViewModel.rawContent.text.toString()
            val result =
                repository.submitFeedback(priorityVal, title, feedbackContent, networkImages)
            // On success the feedback list is fetched again and the Empty effect is sent. On
            // failure the exception message is shown as a toast.
            if (result.isSuccess) {
                repository.fetchFeedbackList()
                dispatchEffect(CategoryEffect.Empty)
            }
            result.exceptionOrNull()?.let { failure ->
                dispatchEffect(CategoryEffect.ShowToast(failure.message))
            }
            _submitting.value = false

        }
    }

    /**
     * With no replay or buffer, emit waits for every current subscriber, and a value emitted with
     * no subscriber is dropped.
     */
    private val actions = MutableSharedFlow<CategoryAction>() // private mutable shared flow
    private val effectChannel =
        MutableSharedFlow<CategoryEffect>() // private mutable shared flow
    val effects = effectChannel.asSharedFlow() // publicly exposed as read-only shared flow

    init {
        viewModelScope.launch {
            // The collector lives as long as viewModelScope. doSubmit launches its own coroutine,
            // so an upload does not hold up later actions.
            actions.collect { action ->
                when (action) {
                    CategoryAction.Empty -> {
                        doSubmit()
                    }

                    is CategoryAction.UpdateCateId -> {
                        setPriority(action.id)
                    }

                    is CategoryAction.UpdateImages -> {
                        setImages(action.images)
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling thread until emit returns, which happens once the init collector has
     * received the action.
     */
    fun dispatchAction(action: CategoryAction) = runBlocking {
        actions.emit(action)
    }

    /**
     * Emits in a new coroutine, so callers such as doSubmit never suspend.
     */
    private fun dispatchEffect(effect: CategoryEffect) = viewModelScope.launch {
        effectChannel.emit(effect)
    }

}

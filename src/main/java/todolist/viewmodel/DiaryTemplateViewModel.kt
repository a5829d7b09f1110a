/*
 * Exposes mood templates and review templates as two StateFlows, each built from its own flow that
 * calls fetchDiaryTemplates on the injected IO dispatcher. Both flows start as empty lists.
 * Because of WhileSubscribed, a fetch starts only when a flow gains its first collector and stops
 * when the last collector leaves. A later subscription fetches again, while the last value is
 * kept. Observing both flows therefore makes two separate network calls.
 */
package todolist.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkClient
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.mood.review.MoodTemplate
import com.valmevik.todolist.mood.review.ReviewTemplate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DiaryTemplateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /** 日记模版 */
    val moodTemplates: StateFlow<List<MoodTemplate>> = flow {
        // A null response emits an empty list and ends the flow.
        val meta = NetworkClient.fetchDiaryTemplates()
            ?: return@flow emit(emptyList())
        // A missing data object or a missing list also yields an empty list rather than null.
        val templates = meta.data?.moodTemplateList ?: emptyList()
        emit(templates)
    }.flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** 点评模版 */
    val reviewTemplates: StateFlow<List<ReviewTemplate>> = flow {
        // This fetch is separate from the one for moodTemplates, and only reviewTemplateList is
        // kept from its result.
        val meta = NetworkClient.fetchDiaryTemplates()
            ?: return@flow emit(emptyList())
        val templates = meta.data?.reviewTemplateList ?: emptyList()
        emit(templates)
    }.flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
}

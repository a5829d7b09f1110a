package app.jobs.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ViewModel that gets a [SavedStateHandle] and an
 * [IO coroutine dispatcher][app.qualifiers.DispatcherType.IO] injected.
 */
@HiltViewModel
class IoStateViewModel @Inject constructor(
    val handle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) val ioDispatcher: CoroutineDispatcher,
) : ViewModel()

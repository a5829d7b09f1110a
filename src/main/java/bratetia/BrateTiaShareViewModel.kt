/*
 * Runs the receive request for a code and publishes its progress as a count that the share dialog
 * watches.
 */
package bratetia

import app.ext2.launch
import app.ui.anim.showToast
import app.ui.VipRepository
import app.ui.footer.EmptyViewModel
import com.valmevik.todolist.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class BrateTiaShareViewModel: EmptyViewModel() {

    /**
     * 0 means idle or failed, 2 means a request is running, and 1 means success; a success message
     * is toasted only when it is not null.
     */
    private val countState by lazy { MutableStateFlow(0) }
    val countFlow: StateFlow<Int>
        get() = countState.asStateFlow()

    fun receiveBrateTia(code: String?) = launch {
        countState.value = 2
        VipRepository.receiveBrateTia(code).collectLatest { result ->
            result.onSuccess {
                if (it != null) App.context.showToast(it)
                countState.value = 1
            }
            result.onFailure {
                App.context.showToast(it.message.toString())
                countState.value = 0
            }
        }
    }
}

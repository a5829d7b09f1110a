/*
 * Shows a dialog listing contribution records that are fetched from the network once, when its
 * Compose content first runs. The fetch runs on the IO dispatcher. Each record's timestamp is
 * formatted with the shared date format, and the records are appended to a snapshot list so the
 * list redraws. A failed fetch shows a toast instead. Callers open the dialog through the
 * companion show method.
 */
package contribution

import app.ui.anim.showToast
import androidx.compose.ui.Alignment
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import api.TodoApiService
import com.valmevik.todolist.R
import app.calendar.formatTime
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ContributionRecordDialog : HiltBaseFragment() {

    @Inject
    lateinit var networkService: TodoApiService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent {
            val calendar = remember { Calendar.getInstance() }
            val dateFormatString = stringResource(R.string.common_date_format)
            val context = LocalContext.current
            // Remembered snapshot list, so it survives recomposition and stays empty until a fetch
            // succeeds.
            val records = remember { mutableStateListOf<Record>() }
            // A Unit key runs the fetch once while this content stays in composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                val response = withContext(Dispatchers.IO) { networkService.fetchContributionRecords() }
                // Success needs a non-null response, code 200 and non-null data; any other case
                // falls through to the toast.
                if (response != null && response.code == 200 && response.data != null) {
                    records.addAll(
                        // createTime is in seconds
                        response.data.list.map { Record(it.prizeStr, calendar.formatTime(it.createTime * 1000, dateFormatString)) }
                    )
                } else {
                    // A null response gives a toast with an empty message.
                    context.showToast(response?.message ?: "")
                }
            }

            val contentState = rememberAnimatedDialogContentState(0f, Alignment.CenterEnd)
            AnimatedDialogContent(onDismissRequest = { dismissSafely() }, state = contentState) {
                // Close calls hide on the content state instead of dismissing the fragment
                // directly.
                ContributionList(records, onClose = { contentState.hide() }, modifier = Modifier.fillMaxWidth().animateEnterExit(enter = slideInTransition, exit = slideOutTransition))
            }
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            showDialogSafely(ContributionRecordDialog(), fm)
        }
    }
}
